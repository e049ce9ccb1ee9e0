/*
 * Holds one media entry as plain public fields. It can be copied with the copy constructor or
 * reset in place, and it is Serializable so it can be written out whole.
 */
package kr.co.elralio.something;

import java.io.Serializable;

/**
 * One media list entry. label is the file name (a path once ItemList stores it); flags is the raw
 * music id of a default music, or 0 for a file in the ringtone folder.
 */
public class SomethingItem implements Serializable
{
	public int		position	= 0;
	public String	label		= "";
	public int		flags		= 0;
	public String	subtitle	= "";
	public String	description	= "";
	public int		sortOrder	= 0;

	public SomethingItem()
	{
	}

	/**
	 * Copies field by field. The String references are shared, and since Strings are immutable,
	 * reassigning a field on one object leaves the other unchanged.
	 */
	public SomethingItem(SomethingItem other)
	{
		position = other.position;
		label = other.label;
		flags = other.flags;
		subtitle = other.subtitle;
		description = other.description;
		sortOrder = other.sortOrder;
	}

	/**
	 * Sets every field back to the value it starts with in a new object.
	 */
	public void resetObject3()
	{
		position = 0;
		label = "";
		flags = 0;
		subtitle = "";
		description = "";
		sortOrder = 0;
	}
}
