// Stand-in for the matcher library's product type (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum ProductType {
    UNKNOWN;

    public int value() { return ordinal(); }

    public static ProductType valueOf(int value) {
        ProductType[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
