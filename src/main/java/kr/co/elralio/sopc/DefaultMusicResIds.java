/*
 * Gives the five bundled raw audio resources short int aliases taken from R.raw, for callers that
 * take a raw resource id.
 */
package kr.co.elralio.sopc;

public final class DefaultMusicResIds {
	// DEFAULT MUSIC RESOURCE IDs
	public static final int default_music_01 = R.raw.default_music_01;
	public static final int default_music_02 = R.raw.default_music_02;
	public static final int default_music_03 = R.raw.default_music_03;
	public static final int default_music_04 = R.raw.default_music_04;
	public static final int default_music_05 = R.raw.default_music_05;
}
