package kr.co.elralio.lib;

import java.io.FileWriter;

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
		if (0 != 0)
		{
			try
			{
				((FileWriter) null).close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
