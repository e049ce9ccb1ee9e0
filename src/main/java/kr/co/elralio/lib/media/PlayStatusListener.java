/*
 * Callback from AudioPlayer: it gets false when the player is prepared and true when playback
 * completes.
 */
package kr.co.elralio.lib.media;

public interface PlayStatusListener {
	public void onStatusChanged(boolean isCompletion); // onPrepare, onCompletion
  }
