/*
 * Walks a directory tree and sorts the names of the files it finds into audio, video and image
 * lists by extension. scanFiles recurses into subdirectories and appends to instance lists that
 * are never cleared, so repeated scans on one instance add up. Only the audio list is exposed.
 */
package kr.co.elralio.lib;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.Vector;

public class MediaFileScanner
{
	private static final String TAG = MediaFileScanner.class.getSimpleName();

	private Vector<String> imageFiles = new Vector<String>();
	private Vector<String> audioFiles = new Vector<String>();
	private Vector<String> videoFiles = new Vector<String>();

	private String getFileNameExtension(String fullPath)
	{
		String fileExt = "";

		try
		{
			if (fullPath == null || fullPath.length() < 1)
				return "";

			int startIndex = fullPath.lastIndexOf(".");

			if (startIndex < 0)
				return "";

			// Takes the text after the last dot: "song.MP3" gives "MP3", "a.tar.gz" gives "gz",
			// and a name ending in a dot gives "".
			fileExt = fullPath.substring(startIndex + 1, fullPath.length());
		}
		catch (Exception e)
		{
			Log.e(TAG, "getFileNameExtension()-" + e.toString());
		}

		return fileExt;
	}

	public Vector<String> getAudioFiles()
	{
		return audioFiles;
	}

	public void scanFiles(String srcDir)
	{
		try
		{

			File file = new File(srcDir);
			// listFiles returns null when srcDir is not a readable directory; the loop then throws
			// and the catch below logs it.
			File[] fileList = file.listFiles();

			for (int i = 0; i < fileList.length; i++)
			{
				if (fileList[i].isDirectory())
				{
					scanFiles(fileList[i].getPath());
				}
				else
				{
					String fileName = fileList[i].getName();
					String fileExt = getFileNameExtension(fileName)
							.toLowerCase();

					if (fileExt.equals("mp3") || fileExt.equals("wav") || fileExt.equals("aac") 
								|| fileExt.equals("amr") || fileExt.equals("m4a"))
					{
						// Only the bare name is stored, so files with the same name in different
						// folders appear as repeated entries.
						audioFiles.add(fileList[i].getName());
					}
					else if (fileExt.equals("flv"))
					{
						videoFiles.add(fileList[i].getName());
					}
					else if (fileExt.equals("bmp") || fileExt.equals("jpg")
							|| fileExt.equals("jpeg") || fileExt.equals("png"))
					{
						imageFiles.add(fileList[i].getName());
					}
				}
			}

			Collections.sort(audioFiles);
			Collections.sort(videoFiles);
			Collections.sort(imageFiles);
		}
		catch (Exception e)
		{
			Log.e(TAG, "setFile()-" + e.toString());
		}
	}
}
