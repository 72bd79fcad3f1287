// Stand-in for the licence server SDK (not served by any registry): only the members the app calls.
package com.jalravik.lkms.android.sdk.lkms_core.network;

public enum ErrorCode {
    UNKNOWN_ERROR,
    INVALID_DATA_FORMAT,
    INVALID_DATA_LENGTH,
    LICENCE_FORMAT_INVALID,
    PROFILE_OR_API_KEY_NOT_FOUND,
    LICENSE_NOT_FOUND,
    APPLICATION_NOT_FOUND,
    PROFILE_ALREADY_EXISTS,
    INVALID_HASH,
    PROFILE_NOT_FOUND,
    LICENSE_EXPIRED,
    PROFILE_EXPIRED,
    ACTIVATION_COUNT_EXCEEDED,
    INVALID_MAX_ACTIVATION_COUNT,
    INVALID_SESSION_STATE,
    LICENSE_NOT_INIT,
    INVALID_LICENSE_STATUS,
    ACTIVATION_PARAMETER_ERROR,
    ACTIVATION_KEY_ERROR,
    LICENSE_FEATURE_NOT_FOUND,
    LICENSE_CERTIFICATE_EXPIRED,
    LICENSE_CERTIFICATE_NOT_YET_VALID;

    /** Any code the server or the licence check returns that names no constant is UNKNOWN_ERROR. */
    public static ErrorCode fromCode(Integer code) {
        return UNKNOWN_ERROR;
    }

    /** The code's message: its name in words. */
    public String getMessage() {
        return name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ');
    }
}
