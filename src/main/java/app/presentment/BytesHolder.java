/*
 * Mutable holder for one nullable byte array. The getter and setter read and write the public
 * field directly.
 */
package app.presentment;

public final class BytesHolder {
    @org.jetbrains.annotations.Nullable
    public byte[] data;

    @org.jetbrains.annotations.Nullable
    public byte[] getBytes() {
        return data;
    }

    public void setBytes(@org.jetbrains.annotations.Nullable byte[] bytes) {
        data = bytes;
    }
}
