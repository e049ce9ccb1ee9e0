/*
 * Synchronized list of SiteItem entries that stays free of duplicate keys. push stores a copy, so
 * later changes to the caller's item do not reach the list. Methods call one another under the
 * same reentrant object lock.
 */
package kr.co.elralio.site;

import android.util.Log;

import java.io.Serializable;
import java.util.LinkedList;

public class SiteItemList implements Serializable
{
	private static final String	TAG			= SiteItemList.class.getSimpleName();
	protected LinkedList items	= new LinkedList();

	public SiteItemList()
	{
		try
		{
			items = new LinkedList();
		}
		catch (Exception e)
		{
			Log.e(TAG, "SiteItemList()" + e.toString());
		}
	}

	/**
	 * Returns null for an index past the end. A negative index throws inside get, is caught, and
	 * also yields null.
	 */
	public synchronized SiteItem getItem(int index)
	{
		SiteItem retVal = null;
		try
		{
			if (index < items.size())
			{
				retVal = (SiteItem) items.get(index);
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "get()" + e.toString());
			retVal = null;
		}
		return retVal;
	}

	/**
	 * Each item is blanked before the list is cleared, so a caller still holding an item from
	 * getItem sees its fields become "".
	 */
	public synchronized void reset()
	{
		try
		{
			int cnt = getCount();
			for (int i = 0; i < cnt; i++)
			{
				SiteItem aItem = (SiteItem) items.get(i);
				if (aItem != null)
				{
					aItem.reset();
				}
			}
			if (items != null)
			{
				items.clear();
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "resetObject()" + e.toString());
		}
	}

	/**
	 * A null or empty key gives false. Any exception while scanning gives true, so push then
	 * treats the item as present and adds nothing.
	 */
	public synchronized boolean containsKey(String key)
	{
		boolean retVal = false;
		try
		{
			if (key != null && key.length() >= 1)
			{
				SiteItem item = null;
				retVal = false;
				for (int i = 0; i < items.size(); i++)
				{
					item = (SiteItem) items.get(i);
					if (key.compareTo(item.key) == 0)
					{
						retVal = true;
						break;
					}
				}
			}
		}
		catch (Exception e)
		{
			retVal = true;
			Log.e(TAG, "inList()" + e.toString());
		}
		return retVal;
	}

	/**
	 * Returns true both when a copy is added and when an item with the same key already exists.
	 * Items with an empty key never match, so each one is added.
	 */
	public synchronized boolean push(SiteItem item)
	{
		boolean retVal = false;
		try
		{
			if (item != null)
			{
				if (contains(item))
				{
					retVal = true;
				}
				else
				{
					retVal = items.offer(new SiteItem(item));
				}
			}
		}
		catch (Exception e)
		{
			Log.e(TAG, "push()" + e.toString());
		}
		return retVal;
	}

	public synchronized int getCount()
	{
		int retVal = 0;
		try
		{
			retVal = items.size();
		}
		catch (Exception e)
		{
			retVal = 0;
			Log.e(TAG, "getCount()" + e.toString());
		}
		return retVal;
	}

	public synchronized boolean contains(SiteItem item)
	{
		boolean retVal = true;
		if (item == null)
			retVal = false;
		else
		{
			retVal = containsKey(item.key);
		}
		return retVal;
	}
}
