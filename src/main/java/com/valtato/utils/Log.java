package com.valtato.utils;

/** Simple system.out logging workaround */
public final class Log
{
	/** On/Off logging */
	private static final boolean LOGGING = true;
	
	public static void log(String logStr)
	{
		if (LOGGING)
		{
			System.out.println(logStr);
		}
	}
}
