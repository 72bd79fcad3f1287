// Stand-in for the matcher library's numeric filter operation (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum NumericOperation {
    EQUAL, NOT_EQUAL, IN_RANGE, OUT_OF_RANGE;

    public int value() { return ordinal(); }

    public static NumericOperation valueOf(int value) {
        NumericOperation[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
