// Stand-in for the matcher library's log level (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum LogLevel {
    NONE, ERROR, WARNING, INFO, DEBUG;

    public int value() { return ordinal(); }

    public static LogLevel valueOf(int value) {
        LogLevel[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
