// Stand-in for the matcher library's biometric location (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum BiometricLocation {
    UNKNOWN, FACE_FRONTAL, FINGER_RIGHT_THUMB, FINGER_RIGHT_INDEX, FINGER_RIGHT_MIDDLE, FINGER_RIGHT_RING, FINGER_RIGHT_LITTLE, FINGER_LEFT_THUMB, FINGER_LEFT_INDEX, FINGER_LEFT_MIDDLE, FINGER_LEFT_RING, FINGER_LEFT_LITTLE, FINGER_UNKNOWN, HAND_LEFT, HAND_RIGHT, HAND_UNKNOWN, IRIS_LEFT, IRIS_RIGHT, IRIS_UNKNOWN;

    public int value() { return ordinal(); }

    public static BiometricLocation valueOf(int value) {
        BiometricLocation[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
