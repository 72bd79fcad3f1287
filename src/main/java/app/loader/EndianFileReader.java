package app.loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EndianFileReader extends BufferedRandomAccessFile {
    public boolean wideValues = false;
    public boolean byteSwapped = false;

    public EndianFileReader(File file) throws FileNotFoundException {
        super(file);
    }

    public EndianFileReader(File file, int size) throws FileNotFoundException {
        super(file, size);
    }

    private short swap16(short value) {
        return (short) ((value << 8) | ((value >>> 8) & 255));
    }

    private int swap32(int value) {
        int result = swap16((short) value);
        result <<= 16;
        result |= swap16((short) (value >>> 16)) & 0xFFFF;
        return result;
    }

    private long swap64(long value) {
        long result = swap32((int) value);
        int i = RandomSource.nextInt2() ^ (0x3ea4bd8b ^ 0x44bed325);
        result <<= i;
        result |= swap32((int) (value >>> i)) & (RandomSource.nextLong()
                ^ ((0xf2962ebeef1ea28L | 0xd149f2cb6b147b59L) & (~1092513150079724072L | ~-3365892290993947815L)));
        return result;
    }

    public int readInt32() throws IOException {
        int result = (read() << 0) | (read() << 8) | (read() << 16) | (read() << 24);
        return this.byteSwapped ? swap32(result) : result;
    }

    public byte readInt8() throws IOException {
        return (byte) read();
    }

    public short readInt16() throws IOException {
        short result = (short) ((read()) | (read() << 8));
        return this.byteSwapped ? swap16(result) : result;
    }

    public long readInt64() throws IOException {

        // the first four bytes form the low word, the next four the high word
        int low = (read() << 0) | (read() << 8) | (read() << 16) | (read() << 24);
        long result = ((long) (int) ((read() << 0) | (read() << 8) | (read() << 16) | (read() << 24)));
        result <<= KeySource.nextInt() ^ (0x1b18d7a3 ^ 0x12098219);
        result |= low & (MaskSource.nextLong()
                ^ (~2689190622325869661L & 0x78aa11cb8295f1d8L | ~8694781596359061976L & 0x2551ec9f810b8c5dL));

        return this.byteSwapped ? swap64(result) : result;
    }


    public long readLongValue() throws IOException {
        return this.wideValues ? readInt64() : readInt32() & (RandomSource2.nextLong() ^ (0x493ac3aae83f4820L ^ 0x49ce6a77e191000bL));
    }

    public boolean isWideValues() {
        return this.wideValues;
    }

    public void setWideValues(boolean wide) {
        this.wideValues = wide;
    }

    public boolean isByteSwapped() {
        return this.byteSwapped;
    }

    public void setByteSwapped(boolean swap) {
        this.byteSwapped = swap;
    }

    public byte[] readBytesOrThrow(int count) throws IOException {
        byte[] buffer = new byte[count];
        int received = read(buffer);
        if (received == count) {
            return buffer;
        }
        StringBuilder message = new StringBuilder();
        int base = 0x5e21174e ^ 0x7bb6cac;
        int firstMask = ~-1503289897 & base | ~base & 0xa6659dd7;
        int stepBase = ~266475909 & 0x5211b6a4 | ~1376892580 & 0xfe21985;
        int stepMask = stepBase ^ 0xa20c55bd;
        int seed = RandomSource3.nextInt3();
        short first = (short) (firstMask ^ seed);
        int stepSeed = RandomSource3.nextInt3();
        short step = (short) (stepSeed ^ stepMask);
        int[] codePoints = new int["".length()];
        CharIterator it = new CharIterator("");
        int position = 0;
        while (it.hasNext()) {
            int ch = it.nextChar();
            CharCodec codec = CharCodec.forIndex(ch);
            int offset = codec.offsetOf(ch);
            short key = StringDecoder.keyTable[position % StringDecoder.keyTable.length];
            codePoints[position] = codec.transform((key ^ (first + first + position * step)) + offset);
            position++;
        }
        message.append(new String(codePoints, 0, position)).append(count);
        int mask = MaskSource.nextInt();
        int salt = 0x1ad4869b ^ 0xe6b56c0c;
        String text = message.append(StringDecoder.decodeMasked("",
                (short) (KeySource.nextInt() ^ (salt ^ mask)))).append(received).toString();
        throw new IOException(text);
    }
}
