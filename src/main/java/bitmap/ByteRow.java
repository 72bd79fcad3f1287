/*
 * Stores one bitmap row as bytes, one byte (0 or 1) per cell.
 */
package bitmap;

public final class ByteRow {
    public final byte[] row;
    public int currentLocation;

    public ByteRow(int length) {
        this.row = new byte[length];
        this.currentLocation = 0;
    }

    /**
     * Writes len cells at the cursor and advances it past them.
     */
    public final void fill(int len, boolean bit) {
        for (int i = 0, l = len; i < l; i++) {
            row[currentLocation++] = (byte) (bit ? 1 : 0);
        }
    }
}
