// Stand-in for the document scanning SDK's licence check (not served by any registry): there is no
// licence here, so no right is granted.
package com.microblink.recognition;

public final class RightsManager {
    private RightsManager() {
    }

    /** Whether the licence grants this right: never, here. */
    public static boolean isAllowed(Right right) {
        return false;
    }
}
