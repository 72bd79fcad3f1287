package app.u2f;

// Builds a frame from payload, flags, counter and trailing bytes
public interface FrameCodec {
    /**
     * FrameEncoder lays out payload, one flag byte, four counter bytes, then seq.
     */
    byte[] encode(byte[] payload, byte flags, int counter, byte[] seq);
}
