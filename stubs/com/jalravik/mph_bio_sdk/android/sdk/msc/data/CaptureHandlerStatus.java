// Stand-in for the biometric capture SDK (not served by any registry): only the members the app calls.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum CaptureHandlerStatus {
    STOP, PREVIEW, CAPTURE, FINISHED;
}
