/*
 * Returns the audio extensions, lower case and without dots, as a new array on each call.
 */
package kr.co.elralio.editor.util;

/**
 * The audio file extensions, the same set MediaFileScanner lists as audio.
 */
public class ExtensionProvider
{
	public static String[] getExtensions()
	{
		return new String[] { "mp3", "wav", "aac", "amr", "m4a" };
	}
}
