// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.settings;

public final class NativeLibraryInfo {
    private NativeLibraryInfo() {
    }

    /** Whether the engine's licence protection is on: always, so RightsManager is asked. */
    public static boolean isProtectionEnabled() {
        return true;
    }
}
