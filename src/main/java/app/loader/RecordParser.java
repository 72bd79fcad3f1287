package app.loader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Picks one id-value pair out of an APK signing block. */
public class RecordParser {
    /** APK Signature Scheme v3 block; its signers have min and max SDK after the signed data. */
    static final int V3_BLOCK_ID = 0xf05368c0;

    public static ParseResult parseRecord(ByteBuffer block, Long blockOffset, long centralDirOffset, long eocdOffset,
                                          ByteBuffer eocd, int id) throws ParseException2 {
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        while (pairs.remaining() >= 8) {
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new ParseException2("APK signing block entry size out of range: " + length);
            }
            int next = pairs.position() + (int) length;
            if (pairs.getInt() == id) {
                ByteBuffer value = pairs.slice().order(ByteOrder.LITTLE_ENDIAN);
                value.limit((int) length - 4);
                ResultKind kind = id == V3_BLOCK_ID ? ResultKind.PREFIXED : ResultKind.PLAIN;
                return new ParseResult(value, kind, blockOffset, centralDirOffset, eocdOffset, eocd);
            }
            pairs.position(next);
        }
        throw new ParseException2("no block " + id + " in the APK signing block");
    }
}
