// Stand-in for the biometric capture SDK (not served by any registry): only the members the app calls.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum Cr2dMode {
    RANDOM(0), FIXED(1), PATH(2);

    /** The code the capture engine takes for the mode (FaceCaptureHandler sets it as an engine parameter). */
    public final int mscValue;

    Cr2dMode(int mscValue) {
        this.mscValue = mscValue;
    }
}
