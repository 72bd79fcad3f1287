/*
 * Keeps h stored rows of byte cells and exports them as a byte[][], optionally enlarged by a
 * whole-number factor on each axis.
 */
package bitmap;

import java.lang.reflect.Array;

/*
  generic container of bits for drawing some bitmap
 */
public final class PixelGrid {
    public final ByteRow[] matrix;
    public final int width;
    public final int height;
    public int currentRow;

    public PixelGrid(int h, int w) {
        this.matrix = new ByteRow[h];
        for (int i = 0, l = matrix.length; i < l; i++) {
            // With w = 2 each row gets (2 + 4) * 17 + 1 = 103 bytes, more than the 34 recorded in
            // width.
            this.matrix[i] = new ByteRow((w + 4) * 17 + 1);
        }

        width = w * 17;
        height = h;
        currentRow = -1;
    }

    public byte[][] getBytes() {
        return scale(1, 1);
    }

    public byte[][] scale(int nw, int nh) {
        final var newWidth = width * nw;
        final var newHeight = height * nh;
        final var a = (byte[][]) Array.newInstance(byte.class, newHeight, newWidth);
        for (int i = 0, l = newHeight; i < l; i++) {
            // Each stored row feeds nh consecutive output rows; with nh = 2, i = 0 and 1 both read
            // matrix[0] and land in the last two output rows.
            final var oldMatrixRow = i / nh;
            // rows are written bottom-up
            final var newRowIndex = a.length - i - 1;
            final var row = matrix[oldMatrixRow];

            final var oldRow = row.row;
            // Length follows the stored row, not width: a 103-byte row at nw = 2 yields 206 bytes.
            final var newRowLength = oldRow.length * nw;
            final var newRow = new byte[newRowLength];
            for (int k = 0, rl = newRowLength; k < rl; k++) {
                final var oldColumn = k / nw;
                newRow[k] = row.row[oldColumn];
            }

            a[newRowIndex] = newRow;
        }

        return a;
    }
}
