// Stand-in for the matcher library's binary filter operation (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum BinaryOperation {
    AND, OR, XOR;

    public int value() { return ordinal(); }

    public int getValue() { return ordinal(); }

    public static BinaryOperation valueOf(int value) {
        BinaryOperation[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
