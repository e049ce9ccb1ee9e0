/*
 * An immutable pair of resource ids for one default music, both set only in the constructor.
 */
package kr.co.elralio.something;

/**
 * A default music: flags is its raw resource id, titleResId the string id of its title.
 */
public class SomethingPosition
{
	public final int	flags;
	public final int	titleResId;

	public SomethingPosition(int flags, int titleResId)
	{
		this.flags = flags;
		this.titleResId = titleResId;
	}
}
