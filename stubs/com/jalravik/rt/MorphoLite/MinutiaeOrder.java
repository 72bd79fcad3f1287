// Stand-in for the matcher library's minutiae order (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum MinutiaeOrder {
    MLT_MO_NoOrdering, MLT_MO_Ascending, MLT_MO_Descending;

    public int value() { return ordinal(); }

    public static MinutiaeOrder valueOf(int value) {
        MinutiaeOrder[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
