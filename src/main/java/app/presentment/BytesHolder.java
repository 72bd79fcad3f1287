package app.presentment;

/**
 * Mutable, nullable byte buffer.
 */
public final class BytesHolder {
    @tp.m_2
    public byte[] data;
}
