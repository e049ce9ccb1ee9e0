/*
 * Holds a shared base path and static logging entry points; construction calls init.
 */
package kr.co.elralio.lib;

public class LogWriter
{
	private static final String TAG = LogWriter.class.getSimpleName();

	public static String basePath = "/mycolorring";

	public LogWriter()
	{
		init();
	}

	protected static void init()
	{
	}

	public static void writeLog(String data)
	{
	}
}
