/*
 * Gson-mapped pair of integer capture settings, a side capture timeout and a change-side delay,
 * with value equality, hashing and a readable string.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

public final class CaptureOptionsDTO {
    @com.google.gson.annotations.SerializedName("sideCaptureTimeout")
    public int sideCaptureTimeout;
    @com.google.gson.annotations.SerializedName("changeSideDelay")
    public int changeSideDelay;

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        return (Boolean) this.dispatchOptions(686657, other);
    }

    @Override
    public final int hashCode() {
        return (Integer) this.dispatchOptions(239499);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final String toString() {
        return (String) this.dispatchOptions(111344);
    }

    private Object dispatchOptions(int number, Object... args) {
        Object n;
        // equals, hashCode and toString each cast the result of their own case (4180, 5774 and
        // 8505). A remainder with no case gives null.
        switch(number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 4180: {
                Object a0 = args[0];
                // True for the same object, or for another CaptureOptionsDTO whose two ints both
                // match. Any other type, or null, gives false.
                n = this == a0 ?  true : (!(a0 instanceof CaptureOptionsDTO) ? false : (this.sideCaptureTimeout != ((CaptureOptionsDTO)a0).sideCaptureTimeout ? false : this.changeSideDelay == ((CaptureOptionsDTO)a0).changeSideDelay));
                break;
            }
            case 5774: {
                // Combines the fields as 31 * timeout + delay. For example, a timeout of 10 and a
                // delay of 2 give 312.
                n = Integer.hashCode(this.sideCaptureTimeout) * 0x1F + Integer.hashCode(this.changeSideDelay);
                break;
            }
            case 8505: {
                // Produces text such as CaptureOptions(sideCaptureTimeout=10, changeSideDelay=2).
                n = "CaptureOptions(sideCaptureTimeout=" + this.sideCaptureTimeout
                        + ", changeSideDelay=" + this.changeSideDelay + ')';
                break;
            }
            default: {
                n = null;
            }
        }

        return n;
    }

    public Object dispatch(int number, Object... args) {
        return this.dispatchOptions(number, args);
    }
}
