// Stand-in for the biometric capture SDK (not served by any registry): only the members the app calls.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum BiometricModality {
    UNKNOWN, FACE, FRICTION_RIDGE;

    /** The matcher library's modality (getEnum's reverse). */
    public com.jalravik.rt.MorphoLite.BiometricModality getBiometricModality() {
        switch (this) {
            case FACE: return com.jalravik.rt.MorphoLite.BiometricModality.FACE;
            case FRICTION_RIDGE: return com.jalravik.rt.MorphoLite.BiometricModality.FRICTIONRIDGE;
            default: return com.jalravik.rt.MorphoLite.BiometricModality.UNKNOWN;
        }
    }

    public static BiometricModality getEnum(com.jalravik.rt.MorphoLite.BiometricModality biometry) {
        if (biometry == null) return UNKNOWN;
        switch (biometry) {
            case FACE: return FACE;
            case FRICTIONRIDGE: return FRICTION_RIDGE;
            default: return UNKNOWN;
        }
    }
}
