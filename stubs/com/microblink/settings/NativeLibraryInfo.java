// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.settings;

public final class NativeLibraryInfo {
    private NativeLibraryInfo() {
    }

    /** The engine library's type and version: a native call, so with no engine it ends in UnsatisfiedLinkError. */
    public static native com.microblink.secured.AnalyticsTracker3 getLibraryInfo();

    /** Whether the engine's licence protection is on: always, so RightsManager is asked. */
    public static boolean isProtectionEnabled() {
        return true;
    }
}
