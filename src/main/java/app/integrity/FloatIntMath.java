/*
 * Converts f with Dp.toInt, adds i, then multiplies by i2.
 */
package app.integrity;

import unit.Dp;

public final class FloatIntMath {
    static public int multiply(float f, int i, int i2) {
        // The result is int arithmetic, so an overflowing product wraps silently.
        return (Dp.toInt(f) + i) * i2;
    }
}
