/*
 * Encodes a frame by copying the payload, one flags byte, a 4-byte big-endian counter and the seq
 * bytes, in that order, into a new array.
 */
package app.u2f;

import java.nio.ByteBuffer;

public final class FrameEncoder implements FrameCodec {
	/**
     * Writes payload, flags, counter (big-endian) and seq into one array.
     */
    @Override
    public final byte[] encode(
				byte[] payload,
				byte flags,
				int counter,
				byte[] seq) {
		// For example, 3 payload bytes and 2 seq bytes give 3 + 1 + 4 + 2 = 10 bytes, and a
		// counter of 1 lands as 00 00 00 01 at indexes 4 to 7.
		int length = payload.length + 1 + 4 + seq.length;
		byte[] frame = new byte[length];
        ByteBuffer wrapped = ByteBuffer.wrap(frame);
		wrapped.put(payload)
		.put(flags)
		.putInt(counter)
		.put(seq);
        return wrapped.array();
    }
}
