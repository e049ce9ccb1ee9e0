/*
 * Static helpers for reading the wall clock, formatting times as local date strings, reading the
 * device locale and checking whether a package exists. Times come in two units: whole seconds for
 * currentUnixTime and formatUnixTime, milliseconds for the rest. Every formatter treats 0 as "no
 * time" and returns an empty string.
 */
package kr.co.elralio.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.text.SimpleDateFormat;

public class DeviceUtil
{
	private static final String TAG = DeviceUtil.class.getSimpleName();

	public static long currentUnixTime()
	{
		// Integer division drops the sub-second part, so both 1,000 ms and 1,999 ms give 1.
		return System.currentTimeMillis() / 1000;
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatUnixTime(long unixTime)
	{
		if (unixTime == 0)
			return "";

		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		// Seconds are scaled back to milliseconds for the formatter, so 1500 becomes 1,500,000;
		// the output uses the default time zone.
		return dateFormat.format(unixTime * 1000);
	}

	public static String getCountry(Context context)
	{
		String country = "";

		try
		{
			country = context.getResources().getConfiguration().locale
					.getCountry();
		}
		catch (Exception e)
		{
			Log.e(TAG + " getCountry()", e.toString());
		}

		return country;
	}

	public static boolean isPackageInstalled(Context context,
			String packageName)
	{
		boolean isInstalled;
		PackageManager pm = context.getPackageManager();

		try
		{
			// Only whether this throws NameNotFoundException matters; the returned info is
			// discarded.
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			isInstalled = true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			isInstalled = false;
		}

		return isInstalled;
	}

	public static long currentMillis()
	{
		return System.currentTimeMillis();
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatMillis(long millis)
	{
		if (millis == 0)
			return "";

		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		return dateFormat.format(millis);
	}

	public static String getLanguage(Context context)
	{
		String language = "";

		try
		{
			// This is the language's display name, not its code, and ServerApi sends this value in
			// its requests.
			language = context.getResources().getConfiguration().locale
					.getDisplayLanguage();
		}
		catch (Exception e)
		{
			Log.e(TAG + " getLang()", e.toString());
		}

		return language;
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatDate(long millis)
	{
		if (millis == 0)
			return "";

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(millis);
	}
}
