// Stand-in for the document scanning SDK's licence check (not served by any registry): there is no
// licence here, so no right is granted.
package com.microblink.recognition;

public final class RightsManager {
    private RightsManager() {
    }

    // The licence's holder, id and ping interval (days) are the engine's: native calls, so with no
    // engine each ends in UnsatisfiedLinkError.
    public static native String nativeGetLicensee();

    public static native String nativeGetLicenseID();

    public static native long nativeGetPingInterval();

    /** Whether a licence key was set: none is, here. */
    public static boolean isInitialized() {
        return false;
    }

    /** Whether the licence grants this right: never, here. */
    public static boolean isAllowed(Right right) {
        return false;
    }
}
