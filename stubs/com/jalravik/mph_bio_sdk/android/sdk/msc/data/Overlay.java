// Stand-in for the biometric capture SDK (not served by any registry): only the members the app calls.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum Overlay {
    OFF(0), ON(1);

    /** The engine's number for this value (the capture handler sets it as an engine parameter). */
    private final int mscValue;

    Overlay(int mscValue) {
        this.mscValue = mscValue;
    }

    public int getMscValue() {
        return mscValue;
    }
}
