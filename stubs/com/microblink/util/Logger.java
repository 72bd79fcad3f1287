// Stand-in for the document scanning SDK's logger (not served by any registry): writes to Android's
// log, with "{}" in a message replaced by the arguments in turn, unless logging is turned off.
package com.microblink.util;

import android.util.Log;

public class Logger {

    /** The log levels (the SDK's own name for the type). */
    public enum ScanResultDialog { LOG_VERBOSE, LOG_QUIET }

    private static volatile ScanResultDialog level = ScanResultDialog.LOG_VERBOSE;

    public static void setLogLevel(ScanResultDialog newLevel) {
        level = newLevel;
    }

    public static void log(Object source, String message, Object... args) {
        write(Log.DEBUG, source, message, args);
    }

    public static void debug(Object source, String message, Object... args) {
        write(Log.DEBUG, source, message, args);
    }

    public static void verbose(Object source, String message, Object... args) {
        write(Log.VERBOSE, source, message, args);
    }

    public static void info(Object source, String message, Object... args) {
        write(Log.INFO, source, message, args);
    }

    public static void warn(Object source, String message, Object... args) {
        write(Log.WARN, source, message, args);
    }

    private static void write(int priority, Object source, String message, Object... args) {
        if (level == ScanResultDialog.LOG_QUIET) {
            return;
        }
        StringBuilder text = new StringBuilder();
        int start = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", start);
            if (at < 0) {
                break;
            }
            text.append(message, start, at).append(arg);
            start = at + 2;
        }
        text.append(message.substring(start));
        String tag = source == null ? "Logger" : source.getClass().getSimpleName();
        Log.println(priority, tag, text.toString());
    }
}
