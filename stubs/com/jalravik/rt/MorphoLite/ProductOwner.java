// Stand-in for the matcher library's product owner (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum ProductOwner {
    UNKNOWN;

    public int value() { return ordinal(); }

    public static ProductOwner valueOf(int value) {
        ProductOwner[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
