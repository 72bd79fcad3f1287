/*
 * Groups a flags byte, an int counter and a payload for one chunk. The payload array is stored by
 * reference, not copied.
 */
package app.u2f;

import androidx.annotation.NonNull;

public final class ChunkData {
    public final byte flags;

    public final int counter;

    @NonNull
    public final byte[] payload;

    public ChunkData(byte flags, int counter, @NonNull byte[] payload) {
        super();
        this.flags = flags;
        this.counter = counter;
        this.payload = payload;
    }

}
