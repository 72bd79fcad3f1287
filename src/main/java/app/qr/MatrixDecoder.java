/*
 * decodeWithHints packs the matrix modules into 6-bit codewords and runs correctErrors on a first
 * block of 20 codewords, then reads the mode from that block. It then corrects the remaining 124
 * codewords as two interleaved halves, split according to the mode. Only the data codewords are
 * copied out and passed with the mode to DecodedBitStreamParser.
 */
package app.qr;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

/// Reads the codewords of a symbol from its bit matrix, corrects errors
/// and decodes the data codewords
public final class MatrixDecoder {
    public static final int ALL = 0, EVEN = 1, ODD = 2;

    public final y5.c_2 rsDecoder;

    public MatrixDecoder() {
        rsDecoder = new y5.c_2(y5.a_2.h);
    }

    public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {
        return decodeWithHints(bits, null);
    }

    public DecoderResult decodeWithHints(BitMatrix bits, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException {
        BitMatrixParser parser = new BitMatrixParser(bits);
        final byte[] codewordBytes = new byte[144];
        int symbolSizeInBytes;

        for (int y = 0; y < parser.bitMatrix.height; y++) {
            int[] codewordBitNumbers = BitMatrixParser.BITNR[y];
            for (int x = 0; x < parser.bitMatrix.width; ++x) {
                int bitNumber = codewordBitNumbers[x];
                if (bitNumber >= 0) {
                    if (parser.bitMatrix.get(x, y)) {
                        // BITNR gives each module's bit index. Bit n lands in codeword n / 6 with
                        // weight 1 << (5 - n % 6), so n = 7 sets the value 16 in codeword 1.
                        // Negative entries are skipped.
                        codewordBytes[bitNumber / 6] |= (byte) (1 << (5 - bitNumber % 6));
                    }
                }
            }
        }

        // The first 20 codewords (10 data and 10 check) are corrected together before the mode is
        // read, so a damaged mode nibble is repaired first.
        correctErrors(codewordBytes, 0, 10, 10, ALL);
        // the low four bits of the first codeword select the mode
        int mode = codewordBytes[0] & 0x0F;
        // Modes 2 to 4 split the rest into 84 data and 40 check codewords, and mode 5 into 68 and
        // 56. Both total 124, filling the buffer to 144. Any other mode is rejected as a format
        // error.
        switch (mode) {
            case 2:
            case 3:
            case 4:
                correctErrors(codewordBytes, 20, 84, 40, EVEN);
                correctErrors(codewordBytes, 20, 84, 40, ODD);
                symbolSizeInBytes = 94;
                break;
            case 5:
                correctErrors(codewordBytes, 20, 68, 56, EVEN);
                correctErrors(codewordBytes, 20, 68, 56, ODD);
                symbolSizeInBytes = 78;
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        // append the data codewords to a new buffer
        byte[] resultBytes = new byte[symbolSizeInBytes];

        int destinationIndex = 0;

        System.arraycopy(codewordBytes, 0, resultBytes, destinationIndex, 10);
        destinationIndex += 10;

        // Check codewords 10 to 19 are skipped. The copy takes symbolSizeInBytes minus 10 bytes
        // from index 20, that is 84 or 68, which is exactly the data codewords.
        System.arraycopy(codewordBytes, 20, resultBytes, destinationIndex, resultBytes.length - destinationIndex);

        return DecodedBitStreamParser.decode(mode, resultBytes);
    }

    private void correctErrors(byte[] codewordBytes,
            int start,
            int dataCodewords,
            int numRSCodewords,
            int parity) throws ChecksumException, FormatException {

        int codewords = dataCodewords + numRSCodewords;

        // EVEN takes positions 0, 2, 4 and so on, and ODD takes 1, 3, 5 and so on. Each pass
        // therefore sees half the codewords and half the check count, so 124 codewords with 40
        // checks become 62 with 20.
        int divisor = parity == ALL ? 1 : 2;

        int[] codewordsInts = new int[codewords / divisor];

        for (int i = 0; i < codewords; i++) {
            if (parity == ALL || i % 2 == parity - 1) {
                // Turns a signed byte b into 0 to 255. For b >= 0, b | 0xFF is 255 and b is kept.
                // For b < 0 it is -1, so the result is b + 256, and -1 gives 255.
                codewordsInts[i / divisor] = codewordBytes[i + start] + 255 - (codewordBytes[i + start] | 0xFF);
            }
        }
        try {
            rsDecoder.a(codewordsInts, numRSCodewords / divisor);
        } catch (y5.e_2 ignored) {
            // A y5.e_2 thrown by the call is reported as a ChecksumException.
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are written back; check codewords are left as they were read.
        for (int i = 0; i < dataCodewords; i++) {
            if (parity == ALL || i % 2 == parity - 1) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];

            }
        }
    }
}
