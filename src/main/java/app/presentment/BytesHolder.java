package app.presentment;

/**
 * Mutable, nullable byte buffer.
 */
public final class BytesHolder {
    @org.jetbrains.annotations.Nullable
    public byte[] data;
}
