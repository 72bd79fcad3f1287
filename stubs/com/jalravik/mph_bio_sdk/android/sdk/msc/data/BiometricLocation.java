// Stand-in for the biometric capture SDK (not served by any registry): only the members the app calls.
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum BiometricLocation {
    UNKNOWN, FACE_FRONTAL,
    FINGER_RIGHT_THUMB, FINGER_RIGHT_INDEX, FINGER_RIGHT_MIDDLE, FINGER_RIGHT_RING, FINGER_RIGHT_LITTLE,
    FINGER_LEFT_THUMB, FINGER_LEFT_INDEX, FINGER_LEFT_MIDDLE, FINGER_LEFT_RING, FINGER_LEFT_LITTLE,
    FINGER_UNKNOWN, HAND_LEFT, HAND_RIGHT, HAND_UNKNOWN;

    /** The engine's location code is this constant's position. */
    public static BiometricLocation getBiometricLocationFromMSC(int code) {
        return code >= 0 && code < values().length ? values()[code] : UNKNOWN;
    }

    /** The matcher library's location of the same name. */
    public com.jalravik.rt.MorphoLite.BiometricLocation getBiometricValue() {
        return com.jalravik.rt.MorphoLite.BiometricLocation.valueOf(name());
    }

    public static int getMSCBiometricLocation(BiometricLocation location) {
        return location == null ? UNKNOWN.ordinal() : location.ordinal();
    }
}
