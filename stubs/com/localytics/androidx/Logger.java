// Stand-in for the Localytics analytics SDK's logger (not served by any registry): writes to logcat.
package com.localytics.androidx;

import android.util.Log;

public class Logger {

    public enum LogLevel { DEBUG, WARN, ERROR }

    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void log(LogLevel level, String message) {
        log(level, message, null);
    }

    public void log(LogLevel level, String message, Throwable error) {
        switch (level) {
            case DEBUG: Log.d("Localytics", message, error); break;
            case WARN: Log.w("Localytics", message, error); break;
            default: Log.e("Localytics", message, error); break;
        }
    }
}
