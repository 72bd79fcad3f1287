// Stand-in for the biometric capture SDK (not served by any registry): only the members the app calls.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum CaptureError {
    UNKNOWN, NO_INFO, ABORTED, CAPTURE_TIMEOUT, CAPTURE_DELAYED, TECHNICAL_ISSUE, BAD_CAPTURE_FACE, BAD_CAPTURE_FINGERS, BAD_CAPTURE_HAND, LIVENESS_CHECK, CROSSMATCHING_AUTHENTICATION;
}
