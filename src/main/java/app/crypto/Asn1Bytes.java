/*
 * Builds DER byte strings: concatenate joins byte arrays in list order, and toAsn1Integer wraps a
 * big-endian value as an INTEGER; both reach the work through dispatch with fixed ids.
 */
package app.crypto;

import java.util.ArrayList;

import app.loader.RandomSource3;

public class Asn1Bytes {
    /**
     * 48 is 0x30, the DER universal tag for a SEQUENCE.
     */
    public static final byte[] SEQUENCE_TAG = {(byte) 48};

    public static byte[] concatenate(ArrayList<byte[]> bArr) {
        return (byte[]) dispatch(579640, bArr);
    }

    public static byte[] toAsn1Integer(byte[] bArr) {
        return (byte[]) dispatch(775970, bArr);
    }

    // The operation is selected by the call id reduced with the runtime key.
    public static Object dispatch(int i, final Object... args) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                final ArrayList list = (ArrayList) args[0];
                int i2 = 0;
                int size = 0;
                // The first pass sums the lengths so the output is allocated once; an empty list
                // yields an empty array, and a null element throws NullPointerException.
                for (final byte[] bArr : (ArrayList<byte[]>) list) {
                    size += bArr.length;
                }

                final byte[] bArr2 = new byte[size];

                for (final byte[] bArr3 : (ArrayList<byte[]>) list) {
                    System.arraycopy(bArr3, 0, bArr2, i2, bArr3.length);
                    i2 += bArr3.length;
                }

                return bArr2;

            case 3:
                // Encodes the value as a DER INTEGER without its leading zero bytes.
                byte[] bArr4 = (byte[]) args[0];
                int i6 = 0;

                while (i6 < bArr4.length && bArr4[i6] == 0) {
                    i6++;
                }

                // An empty or all-zero input encodes as zero: tag 2, length 1, content 0.
                if (i6 == bArr4.length) {
                    return new byte[]{2, 1, 0};
                }

                // A 0x00 pad byte is added when the top bit is set so the value stays positive,
                // e.g. {0x00, 0x80} gives 02 02 00 80 and {0x00, 0x7F} gives 02 01 7F.
                final int i7 = (bArr4[i6] & 128) != 0 ? 1 : 0;
                int length2 = bArr4.length - i6;
                byte[] bArr5 = new byte[2 + i7 + length2];
                bArr5[0] = 2;
                bArr5[1] = (byte) (i7 + length2);
                System.arraycopy(bArr4, i6, bArr5, 2 + i7, length2);
                return bArr5;
            default:
                return null;
        }
    }
}
