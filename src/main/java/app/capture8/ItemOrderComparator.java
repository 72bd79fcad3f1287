/*
 * Orders BiometricRecord objects by modality ordinal, then by biometric location ordinal when the
 * modalities match.
 */
package app.capture8;

import java.util.Comparator;

import app.biometric.BiometricRecord;

public final class ItemOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        BiometricRecord o1 = (BiometricRecord) first;
        BiometricRecord o2 = (BiometricRecord) second;
        // Example: equal modalities with location ordinals 2 and 5 compare 2 to 5, giving a
        // negative result; non-record arguments throw ClassCastException.
        int comparison = Integer.valueOf(o1.getModality().ordinal()).compareTo(Integer.valueOf(o2.getModality().ordinal()));
        return comparison == 0 ? Integer.valueOf(o1.getBiometricLocation().ordinal()).compareTo(Integer.valueOf(o2.getBiometricLocation().ordinal())) : comparison;
    }

    @Override
    public final boolean equals(Object other) {
        return false;
    }
}
