package kr.co.elralio.sopc;

/**
 * Alias for the preference XML id. Renaming that resource file requires changing this line as
 * well.
 */
public final class XmlResIds {

	// PREFERENCES RESOURCE IDs
	public static final int setup = R.xml.setup;
}
