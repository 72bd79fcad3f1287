package util;

import com.google.zxing.common.detector.MathUtils;

/**
 * Sums of int arrays, as ZXing's MathUtils gives them.
 */
public final class IntArrays {
    private IntArrays() {
    }

    public static int sum(int[] array) {
        return MathUtils.sum(array);
    }
}
