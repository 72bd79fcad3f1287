package app.loader;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** ZIP record checks on a file. */
public class BinaryUtil {
    /** Whether a ZIP64 end-of-central-directory locator stands right before the end record at eocdOffset. */
    public static boolean hasMagicAt(RandomAccessFile file, long eocdOffset) throws IOException {
        long locator = eocdOffset - 20;
        if (locator < 0) {
            return false;
        }
        file.seek(locator);
        return Integer.reverseBytes(file.readInt()) == 0x07064b50;
    }

    /** The next field of a signing block: a little-endian 32-bit length and as many bytes. */
    public static ByteBuffer readLengthPrefixed(ByteBuffer source) throws IOException {
        source.order(ByteOrder.LITTLE_ENDIAN);
        if (source.remaining() < 4) {
            throw new IOException("no length left: " + source.remaining() + " bytes");
        }
        int length = source.getInt();
        if (length < 0 || length > source.remaining()) {
            throw new IOException("length " + length + " beyond the " + source.remaining() + " bytes left");
        }
        ByteBuffer field = source.slice().order(ByteOrder.LITTLE_ENDIAN);
        field.limit(length);
        source.position(source.position() + length);
        return field;
    }
}
