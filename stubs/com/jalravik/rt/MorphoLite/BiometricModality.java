// Stand-in for the matcher library's modality (not served by any registry).
package com.jalravik.rt.MorphoLite;

public enum BiometricModality {
    UNKNOWN(0), FACE(1), FRICTIONRIDGE(2), IRIS(3);

    private final int value;

    BiometricModality(int value) { this.value = value; }

    public int value() { return value; }

    public static BiometricModality valueOf(int value) {
        for (BiometricModality m : values()) if (m.value == value) return m;
        return UNKNOWN;
    }
}
