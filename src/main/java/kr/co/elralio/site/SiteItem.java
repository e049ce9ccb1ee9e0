/*
 * Serializable record of a site entry whose string fields start as "" and are reset to "", so a
 * fresh or reset item never holds null strings. The copy constructor copies each field, sharing
 * the immutable string values.
 */
package kr.co.elralio.site;

import android.util.Log;

import java.io.Serializable;

public class SiteItem implements Serializable
{
	private static final String	TAG			= SiteItem.class.getSimpleName();
	public String				key			= "";
	public String				iconKey		= "";
	public String				title		= "";
	public String				description	= "";
	public String				descript	= "";
	public String				packageName	= "";
	public String				productId	= "";
	public int					sponsorType	= 0;

	public void reset()
	{
		try
		{
			key = "";
			iconKey = "";
			title = "";
			description = "";
			descript = "";
			packageName = "";
			productId = "";
			sponsorType = 0;
		}
		catch (Exception e)
		{
			Log.e(TAG, "resetObject()-" + e.toString());
		}
	}

	public SiteItem()
	{
		try
		{
			reset();
		}
		catch (Exception e)
		{
			Log.e(TAG, "SiteItem()-" + e.toString());
		}
	}

	/**
	 * A null argument throws on the first field access. The exception is caught and logged, and
	 * the fields keep their "" initializers.
	 */
	public SiteItem(SiteItem other)
	{
		try
		{
			key = other.key;
			iconKey = other.iconKey;
			title = other.title;
			description = other.description;
			descript = other.descript;
			packageName = other.packageName;
			productId = other.productId;
			sponsorType = other.sponsorType;
		}
		catch (Exception e)
		{
			Log.e(TAG, "SiteItem(obj)-" + e.toString());
		}
	}
}
