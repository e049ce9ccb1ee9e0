/*
 * Keeps the app-wide ringtone settings in static fields and persists them as a Java-serialized
 * config file on external storage. loadDataSetting first reads productType from resources, because
 * the config folder name depends on it. It then retries the file read up to three times, and after
 * three failures falls back to permissive defaults. saveDataSetting writes the fields in a fixed
 * order that loadDataSettingSub reads back one to one. Reading accepts only classes from
 * whitelisted package prefixes. Afterwards the ringtone list is checked, and entries whose file is
 * gone are dropped.
 */
package kr.co.elralio.ringtone;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import kr.co.elralio.lib.DeviceUtil;
import kr.co.elralio.lib.LogWriter;
import kr.co.elralio.something.ItemList;
import kr.co.elralio.something.SomethingItem;
import kr.co.elralio.something.SomethingPosition;
import kr.co.elralio.sopc.DefaultMusicResIds;
import kr.co.elralio.sopc.StringResIds;

public class RingtoneSettings
{
	private static final String TAG = RingtoneSettings.class.getSimpleName();

	public static final SomethingPosition[] defaultMusics = { new SomethingPosition(DefaultMusicResIds.default_music_01,
			StringResIds.music_title_01), new SomethingPosition(DefaultMusicResIds.default_music_02, StringResIds.music_title_02),
			new SomethingPosition(DefaultMusicResIds.default_music_03, StringResIds.music_title_03),
			new SomethingPosition(DefaultMusicResIds.default_music_04, StringResIds.music_title_04),
			new SomethingPosition(DefaultMusicResIds.default_music_05, StringResIds.music_title_05),

	};

	/**
	 * Selects the "config" + productType subfolder. loadDataSetting first sets it to 0, then
	 * replaces it with the resource value.
	 */
	public static int productType = 1;
	public static boolean ringtoneAllowed = false;
	public static boolean notificationAllowed = false;
	public static boolean alarmAllowed = false;
	public static boolean musicAllowed = false;
	public static int maxPlayTime = 0;
	public static int alarmIndex = 0;
	public static int notifyIndex = 0;
	public static int playMode = 0;
	public static ItemList tempList = new ItemList();
	public static ItemList ringtoneList = new ItemList();
	public static boolean initialized = false;
	public static LogWriter logWriter = null;
	public static boolean pendingSave = false;
	public static int screenDpi = 0;

	/**
	 * Package prefixes the config reader will resolve. Any other class in the stream is rejected.
	 */
	private static final String[] CONFIG_CLASS_PACKAGES = { "java.lang.", "java.util.", "kr.co.elralio." };

	/**
	 * Strips every leading "[" so that array types are judged by their element. A single remaining
	 * letter is a primitive array such as "[I" and is accepted. "[[Lkr.co.elralio.x.Y;" reduces to
	 * "kr.co.elralio.x.Y" and matches a prefix. Non-array names are tested as they stand.
	 */
	private static boolean isConfigClass(String name)
	{
		String n = name;
		boolean array = false;
		while (n.startsWith("["))
		{
			n = n.substring(1);
			array = true;
		}
		if (array)
		{
			if (n.length() == 1)
			{
				return true;
			}
			if (n.startsWith("L") && n.endsWith(";"))
			{
				n = n.substring(1, n.length() - 1);
			}
		}
		for (String prefix : CONFIG_CLASS_PACKAGES)
		{
			if (n.startsWith(prefix))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * resolveClass runs before a class is loaded. A non-whitelisted name throws
	 * InvalidClassException, which loadDataSettingSub reports as error code 2.
	 */
	private static ObjectInputStream openConfigStream(InputStream in) throws IOException
	{
		return new ObjectInputStream(in)
		{
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
			{
				if (!isConfigClass(desc.getName()))
				{
					throw new InvalidClassException(desc.getName(), "Unexpected class in config file");
				}
				return super.resolveClass(desc);
			}
		};
	}

	/**
	 * Creates media, audio and ringtones one level at a time with mkdir, so each parent exists
	 * before its child. mkdir results are not checked. The path is returned either way, or "" if
	 * an exception is thrown.
	 */
	public static String getRingtoneFolder()
	{
		String retVal = "";
		try
		{
			String path = Environment.getExternalStorageDirectory() + "/media";
			File dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
			path += "/audio";
			dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
			retVal = path + "/ringtones";
			dir = new File(retVal);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
		}
		catch (Exception e)
		{
			Log.e(TAG + " getSomethingFileFolder()", e.toString());
			retVal = "";
		}
		return retVal;
	}

	/**
	 * A name not starting with '/' is placed in the ringtone folder, e.g. "a.mp3" becomes
	 * ".../media/audio/ringtones/a.mp3". Absolute paths come back unchanged, as does any name when
	 * the folder is "".
	 */
	public static String getRingtoneFilePath(String filename)
	{
		String retVal = filename;
		try
		{
			if (filename.indexOf('/') != 0)
			{
				String filePath = getRingtoneFolder();
				if (filePath == null || filePath.length() < 1)
				{
				}
				else
				{
					retVal = filePath + "/" + filename;
				}
			}
		}
		catch (Exception e)
		{
			Log.e(TAG + " getSomethingFilePath()", e.toString());
		}
		return retVal;
	}

	/**
	 * Each attempt sleeps one second first, so this blocks its caller for one to three seconds and
	 * must not run on the UI thread. Only result codes 1 and 2 count toward the three attempts.
	 */
	public static boolean loadDataSetting(final Context context)
	{
		boolean retVal = false;
		int retryCount = 0;
		int lastState = 0;
		boolean done = false;
		try
		{
			// Reset first so that an unparsable resource leaves 0 rather than a stale value.
			productType = 0;
			productType = Integer.parseInt(context.getResources().getString(StringResIds.product_type));
		}
		catch (Exception e)
		{
			Log.e(TAG + " loadDataSetting()-mProductType-", e.toString());
		}
		while (!done && retryCount < 3)
		{
			try
			{
				Thread.sleep(1000);
				lastState = loadDataSettingSub(context);
				switch (lastState)
				{
					case 0: // SUCCESS
						retVal = true;
						done = true;
						break;
					case 1: // NO PERMISSION
						retVal = false;
						retryCount += 1;
						break;
					default: // UNKNOWN ERROR
						retVal = false;
						retryCount += 1;
						break;
				}
			}
			catch (Exception e)
			{
				Log.e(TAG, "loadDataSetting()-RETRY -" + e.toString());
			}
		}
		try
		{
			// After three failed reads everything is allowed, with playMode 1, so the app still
			// works without a config file.
			if (retryCount >= 3)
			{
				ringtoneAllowed = true;
				notificationAllowed = true;
				alarmAllowed = true;
				maxPlayTime = 0;
				alarmIndex = 0;
				notifyIndex = 0;
				playMode = 1;
				musicAllowed = true;
			}
		}
		catch (Exception e)
		{
			if (logWriter != null)
			{
				LogWriter.writeLog(TAG + "-" + "loadDataSetting()-" + e.toString());
			}
			Log.e(TAG + " loadDataSetting()", e.toString());
		}
		DeviceUtil.getCountry(context);
		return retVal;
	}

	/**
	 * The filename is appended directly, so it must begin with '/'. With productType 1,
	 * "/sopc_config.conf" gives ".../elralio/sopc/config1/sopc_config.conf". On an exception only
	 * the filename is returned.
	 */
	public static String getConfigFilePath(String filename)
	{
		String retVal = filename;
		try
		{
			String path = Environment.getExternalStorageDirectory() + "/elralio";
			File dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
			path += "/sopc";
			dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
			path += "/config" + productType;
			dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
			retVal = path + filename;
		}
		catch (Exception e)
		{
			Log.e(TAG + " getConfigFilePath()", e.toString());
		}
		return retVal;
	}

	/**
	 * Writes ten boxed values in exactly the order loadDataSettingSub casts them. Any change must
	 * be made in both places. Failures are only logged.
	 */
	public static void saveDataSetting(Context context)
	{
		FileOutputStream fos = null;
		try
		{
			String path = getConfigFilePath("/sopc_config.conf");
			fos = new FileOutputStream(path);
			ObjectOutputStream os = new ObjectOutputStream(fos);
			os.writeObject(ringtoneAllowed);
			os.writeObject(notificationAllowed);
			os.writeObject(alarmAllowed);
			os.writeObject(maxPlayTime);
			os.writeObject(alarmIndex);
			os.writeObject(notifyIndex);
			os.writeObject(playMode);
			os.writeObject(ringtoneList);
			os.writeObject(screenDpi);
			os.writeObject(musicAllowed);
			os.flush();
			os.close();
		}
		catch (Exception e)
		{
			Log.e(TAG + " saveDataSetting()", e.toString());
		}
		finally
		{
			// Closes the file stream even when writing failed before os.close().
			closeConfigFile(fos);
		}
	}

	/**
	 * Closes the config file, also after a failed read or write.
	 */
	private static void closeConfigFile(Closeable file)
	{
		try
		{
			if (file != null)
				file.close();
		}
		catch (IOException e)
		{
			Log.e(TAG + " closeConfigFile()", e.toString());
		}
	}

	/**
	 * Builds the same folder tree as getConfigFilePath. It returns false only if an exception is
	 * thrown, not when mkdir fails.
	 */
	private static boolean buildDirectories()
	{
		boolean retVal = true;
		try
		{
			String path = Environment.getExternalStorageDirectory() + "/elralio";
			File dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
			path += "/sopc";
			dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
			path += "/config" + productType;
			dir = new File(path);
			if (!dir.isDirectory())
			{
				dir.mkdir();
			}
		}
		catch (Exception e)
		{
			retVal = false;
			Log.e(TAG + " buildDirectories()", e.toString());
		}
		return retVal;
	}

	/**
	 * Returns 0 on success, 1 when the error message mentions "Permission", and 2 for anything
	 * else. A missing file on first run therefore counts as 2.
	 */
	private static int loadDataSettingSub(Context context)
	{
		int retVal = 0;
		FileInputStream fis = null;
		try
		{
			if (!buildDirectories())
			{
				return 1;
			}
			String path = getConfigFilePath("/sopc_config.conf");
			fis = new FileInputStream(path);
			ObjectInputStream is = openConfigStream(fis);
			/* 1 */ringtoneAllowed = (Boolean) is.readObject();
			/* 2 */notificationAllowed = (Boolean) is.readObject();
			/* 3 */alarmAllowed = (Boolean) is.readObject();
			/* 4 */maxPlayTime = (Integer) is.readObject();
			/* 5 */alarmIndex = (Integer) is.readObject();
			/* 6 */notifyIndex = (Integer) is.readObject();
			/* 7 */playMode = (Integer) is.readObject();
			/* 8 */ringtoneList = (ItemList) is.readObject();
			/* 9 */screenDpi = (Integer) is.readObject();
			/* 10 */musicAllowed = (Boolean) is.readObject();
			is.close();
		}
		catch (Exception e)
		{
			String exStr = e.toString();
			Log.e(TAG + " loadDataSetting_sub()", e.toString());
			// Failures are classified only by the exception text, not by its type.
			if (exStr.contains("Permission"))
			{
				retVal = 1;
			}
			else
			{
				retVal = 2;
			}
			if (logWriter != null)
			{
				LogWriter.writeLog(TAG + "-" + "loadDataSetting_sub()-" + exStr);
			}
		}
		finally
		{
			closeConfigFile(fis);
			// Runs after both success and failure. Only the playMode clamp lasts, because the
			// lines that follow always force notification and alarm on and both indices to 0,
			// whatever the file held.
			if (alarmIndex < 0)
				alarmIndex = 0;
			if (notifyIndex < 0)
				notifyIndex = 0;
			if (playMode < 0)
				playMode = 0;
			notificationAllowed = true;
			alarmAllowed = true;
			alarmIndex = 0;
			notifyIndex = 0;
		}
		// ----CHK VALIDATION----------------------------------------------------------------------------------------
		try
		{
			// Validation also runs after a failed read, against whatever list is currently held.
			if (ringtoneList == null)
			{
				ringtoneList = new ItemList();
			}
			int i = 0;
			while (i < ringtoneList.size())
			{
				SomethingItem rbt = ringtoneList.getItem(i);
				// Relative labels are rewritten in place to full paths, so a later save stores
				// absolute paths.
				if (rbt.label.indexOf('/') != 0)
				{
					rbt.label = getRingtoneFilePath(rbt.label);
				}
				File f = new File(getRingtoneFilePath(rbt.label));
				// Kept if flags is positive or the file exists. Otherwise the entry is removed.
				if (rbt.flags > 0 || f.exists()) // a default music is a raw resource, never a file
				{
					i++;
				}
				else
				{
					// If removal shrank the list, the next item has moved into slot i, so i stays.
					// Otherwise i advances so the loop cannot spin on an entry it failed to
					// remove.
					int oldSize = ringtoneList.size();
					String ms = "DEL Unfound RBT";
					Log.e(TAG, ms + " NAME=" + rbt.label);
					ringtoneList.removeByPath(rbt.label);
					if (ringtoneList.size() < oldSize)
					{
						// nothing to do
					}
					else
					{
						i++;
					}
					Log.e(TAG, ms + " COUNT=" + ringtoneList.size());
				}
			}
		}
		catch (Exception e)
		{
			Log.e(TAG + " loadDataSetting_sub()", e.toString());
		}
		// ----CHK VALIDATION----------------------------------------------------------------------------------------
		return retVal;
	}
}
