/*
 * Switches logging off at two layers. The dispatch step sets the Java Logger to its quiet level
 * and then tells the native side that logging is disabled. The static initializer calls
 * NativeLibraryLoader.init before any method of this class runs.
 */
package com.microblink.util;

import com.microblink.recognition.NativeLibraryLoader;

import app.loader.RandomSource3;

public final class LoggingSettings {
    public static Object dispatch(int operation, Object... dispatchArguments) {
        switch (operation % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3:
                Logger.setLogLevel(Logger.ScanResultDialog.LOG_QUIET);
                LoggingSettings.logEnabledNativeSet(false);
                return null;
            default:
        }
        return null;
    }

    static {
        NativeLibraryLoader.init();
    }

    public static native void logEnabledNativeSet(boolean enabled);

    public static final void disableLogging() {
        LoggingSettings.dispatch(916205, new Object[0]);
    }
}
