/*
 * Sends messages to logcat, tagged with the calling file and prefixed with its line and method.
 * Every public method routes through print, and the isPrint flag turns all output off.
 */
package com.xy.libcommon.util;

import android.util.Log;

public class Logger {
    // 日志开关
    public static boolean isPrint = true;

    public static void v(String msg) {
		print(Log.VERBOSE, msg);
    }

    public static void e(String msg) {
		print(Log.ERROR, msg);
    }

    public static void d(String msg) {
		print(Log.DEBUG, msg);
    }

    public static void w(String msg) {
		print(Log.WARN, msg);
    }

    public static void i(String msg) {
		print(Log.INFO, msg);
    }

    public static void verbose(String msg) {
		print(Log.VERBOSE, msg);
    }

    public static void error(String msg) {
		print(Log.ERROR, msg);
    }

    public static void debug(String msg) {
		print(Log.DEBUG, msg);
    }

    public static void info(String msg) {
		print(Log.INFO, msg);
    }

    public static void a(String msg) {
		print(Log.ASSERT, msg);
	}
	
	/**
	 * Tag is the caller's file name; text looks like "(Foo.java:42).bar:" followed by msg.
	 */
	private static void print(int type, String msg){
		if(isPrint){
			String file = getCallerFileName();
			String info = getCallerInfo();
			Log.println(type, file, info + msg);
		}
		
	}

    /**
     * 获取调用类名
     */
    private static String getCallerFileName() {
        // Depth 3 skips this method, print and the public wrapper to reach Logger's caller, so it
        // only works when called through that exact chain.
        int depth = 3;
        Throwable stack = new Throwable();
        StackTraceElement[] trace = stack.getStackTrace();
        StackTraceElement caller = trace[depth];
        return caller.getFileName();// 不是getClassName()
    }

    /**
     * 获取输出信息所在的代码行名和行号
     */
    private static String getCallerInfo() {
        // Uses the same depth-3 frame as getCallerFileName, so both describe the same call site.
        int depth = 3;
        Throwable stack = new Throwable();
        StackTraceElement[] trace = stack.getStackTrace();
        StackTraceElement caller = trace[depth];
        return "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")."
                + caller.getMethodName() + ":";
    }

}
