package pdf417;

import com.google.zxing.pdf417.PDF417Common;

import java.util.Arrays;

/**
 * The 17-module bar patterns of the PDF417 codewords, in ascending order, as ZXing holds them.
 */
public final class PatternTable {
    public static final int[] codewordPatterns = PDF417Common.SYMBOL_TABLE;

    private PatternTable() {
    }

    /** The index of the pattern in codewordPatterns, or -1 where it is none. */
    public static int indexOfPattern(int pattern) {
        int index = Arrays.binarySearch(codewordPatterns, pattern);
        return index < 0 ? -1 : index;
    }
}
