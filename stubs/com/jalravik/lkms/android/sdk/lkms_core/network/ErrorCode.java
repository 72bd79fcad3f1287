// Stand-in for the licence server SDK (not served by any registry): only the members the app calls.
package com.jalravik.lkms.android.sdk.lkms_core.network;

public enum ErrorCode {
    UNKNOWN_ERROR;

    /** Any code the server or the licence check returns that names no constant is UNKNOWN_ERROR. */
    public static ErrorCode fromCode(Integer code) {
        return UNKNOWN_ERROR;
    }
}
