package app.loader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads the central directory's offset out of a ZIP end record. */
public class OffsetReader {
    /** The offset (unsigned 32 bits at 16 in the record); it has to stand before the record itself. */
    public static long readBoundedLong(ByteBuffer eocd, long eocdOffset) throws ParseException2 {
        long offset = eocd.order(ByteOrder.LITTLE_ENDIAN).getInt(eocd.position() + 16) & 0xffffffffL;
        if (offset > eocdOffset) {
            throw new ParseException2("central directory offset " + offset + " beyond end record at " + eocdOffset);
        }
        return offset;
    }
}
