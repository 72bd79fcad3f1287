package app.loader;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Guard helper called by the folded code: its integer sources give the dispatch key (the callers' modulus
 * 0xebdd660 ^ KEY = 9349, for which their case numbers are written); its string methods hand the hidden
 * literal back as it is and decode nothing.
 */
public class FileLoader {
    static final int KEY = 0xebdd660 ^ 9349;
    public static String decode(String a0, short a1) { return a0; }
    public static String decode(String a0, short a1, short a2) { return a0; }
    public static String decodeRegister(String a0, short a1, short a2) { return a0; }
    public static String decodeString(String a0, short a1, short a2) { return a0; }
    public static int findCentralDirectory(int a0) { return a0; }
    public static String readTailBuffer(int a0, int a1) { return ""; }

    /** The ZIP end-of-central-directory record (from its start) and its offset, searched in the last
     *  22 + maxComment bytes of the file; null where there is none. */
    public static Pair<ByteBuffer, Long> readTailBuffer(RandomAccessFile file, int maxComment) throws IOException {
        long length = file.length();
        if (length < 22) {
            return null;
        }
        int tailSize = (int) Math.min(length, 22L + maxComment);
        ByteBuffer tail = ByteBuffer.allocate(tailSize).order(ByteOrder.LITTLE_ENDIAN);
        long tailStart = length - tailSize;
        file.seek(tailStart);
        file.readFully(tail.array());
        for (int at = tailSize - 22; at >= 0; at--) {
            int comment = tailSize - 22 - at;
            if (tail.getInt(at) == 0x06054b50 && (tail.getShort(at + 20) & 0xffff) == comment) {
                tail.position(at);
                return Pair.create(tail.slice().order(ByteOrder.LITTLE_ENDIAN), tailStart + at);
            }
        }
        return null;
    }

    public static Pair<ByteBuffer, Long> findCentralDirectory(RandomAccessFile file) throws IOException, ParseException2 {
        Pair<ByteBuffer, Long> eocd = FileFormat.readHeader(file);
        if (eocd == null) {
            throw new ParseException2("no ZIP end of central directory record");
        }
        return eocd;
    }
}
