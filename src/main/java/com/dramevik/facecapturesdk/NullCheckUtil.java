/*
 * Reports whether every value passed in is non-null, going through the dispatchNullCheck switch.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class NullCheckUtil {
    public static final boolean allNonNull(@NonNull Object... values) {
        // The array is wrapped so it arrives as extras[0]. Passed bare, the varargs array would
        // become extras itself.
        return (Boolean) dispatchNullCheck(65444, new Object[]{values});
    }

    public static Object dispatchNullCheck(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                Object[] values = (Object[]) extras[0];
                // An empty input has nothing to reject, so it returns true.
                for (Object value : values) {
                    if (value == null) return false;
                }
                return true;
            }
        }
        return null;
    }
}
