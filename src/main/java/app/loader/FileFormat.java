package app.loader;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class FileFormat {
    public static boolean isUnset() { return ViewBinder.outputView == null; }
    public static int unsignedByte(byte shift) { return (shift&255); }

    public static void applyLimit(int amount)   {
        if (amount > LimitState.limit)
            Flags.flag = amount;
        else
            StateHolder.count = Counters.count;

    }

    public static int checksum(byte[] buffer) {
        byte[] ks = BlockLocator.getKeyTable(); int ri = KeySource.nextInt(); int ib = unsignedByte(ks[ri ^ 0x9115500]);
        int val = buffer[0] ^ buffer[1]; val ^= buffer[2];
        int val2 = val ^ buffer[3];
        return ib & (val2 ^ buffer[RandomSource.nextInt2() ^ (0x23e6acfa ^ 0x59fcc270)]);
    }


    public static boolean exceedsThreshold(int value) {
        if (value < 0) return false;

        int threshold = HashStore.threshold;

        return threshold < value;


    }
    public static String decodeChars(String str, short code, short mod) {
        StringBuilder out = new StringBuilder();
        int position = 0;
        for (CharIterator it = new CharIterator(str); it.hasNext();) {
            int ch = it.nextChar();
            CharCodec codec = CharCodec.forIndex(ch);
            short key = StringDecoder.keyTable[position % StringDecoder.keyTable.length];
            int decoded = codec.offsetOf(ch) - (key ^ (position * mod + code));
            out.appendCodePoint(codec.transform(decoded));
            position++;
        }
        return out.toString();
    }

    public static Pair<ByteBuffer, Long> readHeader(RandomAccessFile file) throws IOException {
        long length = file.length();
        long mask = ~4926666199150498973L & 0x64dcc5500125c1eaL | ~7267900846076445162L & 0x445f08ce374a149dL;
        if (length < (ShiftSource.nextLong() ^ mask))
            return null;

        Pair<ByteBuffer, Long> pair;

        if ((pair = FileLoader.readTailBuffer(file, 0)) != null) return pair;
        return FileLoader.readTailBuffer(file, RandomSource3.nextInt3() ^ 0xEBD0D1A);
    }

    public static String decodeXorChars(String str, short key) {
        StringBuilder out = new StringBuilder();
        int position = 0;
        for (CharIterator it = new CharIterator(str); it.hasNext(); ) {
            int ch = it.nextChar();
            CharCodec codec = CharCodec.forIndex(ch);
            int enc = codec.offsetOf(ch) ;
            enc+= key ^ position;
            out.appendCodePoint(codec.transform(enc));
            position++;
        }
        return out.toString();
    }


    public static ParseResult readRecord(RandomAccessFile file, int lip) throws IOException, ParseException2 {
        Pair<ByteBuffer, Long> eocd = FileLoader.findCentralDirectory(file);
        ByteBuffer tail = eocd.first;
        long eocdOffset = eocd.second;

        if (BinaryUtil.hasMagicAt(file, eocdOffset))
            throw new ParseException2(StringDecoder.decodeIndexed("", (short) (RandomSource.nextInt2() ^ (0x7c83e4ca ^ 0x3f66ef37 ^ 0x43e53838))));

        long cdOffset = OffsetReader.readBoundedLong(tail, eocdOffset);


        Pair<ByteBuffer, Long> cdPair = BlockLocator.findCentralDirectory(file, cdOffset);
        return RecordParser.parseRecord(cdPair.first, cdPair.second, cdOffset, eocdOffset, tail, lip);

    }


    // The hidden literals pass through as they are: nothing is decoded.
    public static String decode(String str, short key) { return str; }
    public static String decode(String str, short key, short step) { return str; }
    public static String decodePair(String str, short key, short step) { return str; }
    public static String unmask(String str, short key) { return str; }
    public static String unmask(String str, short key, short step) { return str; }
    public static String decodeMasked(String str, short key) { return str; }
    public static String decodeMasked(String str, short key, short step) { return str; }
    public static String decodeCarrier(String str, short key) { return str; }
    public static String decodeCarrier(String str, short key, short step) { return str; }

}
