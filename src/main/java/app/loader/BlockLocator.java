package app.loader;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Finds the APK signing block that stands right before the ZIP central directory. */
public class BlockLocator {
    static final long MAGIC_LO = 0x20676953204b5041L;
    static final long MAGIC_HI = 0x3234206b636f6c42L;
    static final byte[] keyTable = new byte[0];

    public static byte[] getKeyTable() {
        return keyTable;
    }

    /** The whole signing block and its offset in the file. */
    public static Pair<ByteBuffer, Long> findCentralDirectory(RandomAccessFile file, long centralDirOffset)
            throws IOException, ParseException2 {
        if (centralDirOffset < 32) {
            throw new ParseException2("no APK signing block before offset " + centralDirOffset);
        }
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        file.seek(centralDirOffset - 24);
        file.readFully(footer.array());
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new ParseException2("no APK signing block before offset " + centralDirOffset);
        }
        long size = footer.getLong(0);
        long total = size + 8;
        long start = centralDirOffset - total;
        if (size < 24 || total > Integer.MAX_VALUE || start < 0) {
            throw new ParseException2("APK signing block size out of range: " + size);
        }
        ByteBuffer block = ByteBuffer.allocate((int) total).order(ByteOrder.LITTLE_ENDIAN);
        file.seek(start);
        file.readFully(block.array());
        if (block.getLong(0) != size) {
            throw new ParseException2("APK signing block sizes differ");
        }
        return Pair.create(block, start);
    }
}
