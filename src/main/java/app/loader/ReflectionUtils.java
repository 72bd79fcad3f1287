package app.loader;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Byte fields of a signing block. */
public class ReflectionUtils {
    /** The bytes of the next length-prefixed field. */
    public static byte[] readLengthPrefixedBytes(ByteBuffer source) throws IOException {
        ByteBuffer field = BinaryUtil.readLengthPrefixed(source);
        byte[] bytes = new byte[field.remaining()];
        field.get(bytes);
        return bytes;
    }
}
