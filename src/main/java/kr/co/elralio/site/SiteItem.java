package kr.co.elralio.site;

import android.util.Log;

import java.io.Serializable;

public class SiteItem implements Serializable
{
	private static final String	TAG			= SiteItem.class.getSimpleName();
	public String				url			= "";
	public String				title		= "";
	public String				category	= "";
	public String				description	= "";
	public String				icon		= "";
	public String				thumbnail	= "";
	public String				author		= "";
	public int					rank		= 0;

	public void reset()
	{
		try
		{
			url = "";
			title = "";
			category = "";
			description = "";
			icon = "";
			thumbnail = "";
			author = "";
			rank = 0;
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

	public SiteItem(SiteItem other)
	{
		try
		{
			url = other.url;
			title = other.title;
			category = other.category;
			description = other.description;
			icon = other.icon;
			thumbnail = other.thumbnail;
			author = other.author;
			rank = other.rank;
		}
		catch (Exception e)
		{
			Log.e(TAG, "SiteItem(obj)-" + e.toString());
		}
	}
}
