package app.presentment;

/**
 * The NDEF message bytes of a TNEP exchange, the latest one replacing the earlier; empty at first.
 */
public final class PayloadBuffer {
    @org.jetbrains.annotations.NotNull
    private byte[] bytes = new byte[0];

    @org.jetbrains.annotations.NotNull
    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(@org.jetbrains.annotations.NotNull byte[] bytes) {
        this.bytes = bytes;
    }
}
