/*
 * Maps integer confidence codes to ConfidenceLevel values: 1 to LOW, 2 to MEDIUM, 3 to HIGH, 4 to
 * VERYLOW and anything else to UNKNOWN. toLevel boxes the code and routes it through mapLevel with
 * a fixed key, and mapLevel returns null when the key's remainder is not 1.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

import androidx.annotation.NonNull;

public final class ConfidenceMapper {
    public static Object mapLevel(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                int confidence = (int) args[0];

                if (confidence == 1) {
                    return ConfidenceLevel.LOW;
                }
                if (confidence == 2) {
                    return ConfidenceLevel.MEDIUM;
                }
                if (confidence == 3) {
                    return ConfidenceLevel.HIGH;
                }
                if (confidence == 4) {
                    return ConfidenceLevel.VERYLOW;
                }
                // Codes outside 1 to 4, such as 0 or 5, fall past every check and yield UNKNOWN.
                return ConfidenceLevel.UNKNOWN;
            default:
                return null;
        }
    }

    @NonNull
    public static final ConfidenceLevel toLevel(int level) {
        return (ConfidenceLevel) mapLevel(402008, new Object[]{level});
    }
}
