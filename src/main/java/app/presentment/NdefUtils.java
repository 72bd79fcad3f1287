/*
 * Static NDEF helpers. One wraps each of an Android NdefRecord's four parts into the app's
 * NdefRecord2. The other encodes an int as big-endian bytes of a given or minimal length. Both
 * public helpers call dispatch with their own selector.
 */
package app.presentment;

import android.nfc.NdefRecord;

import java.nio.ByteBuffer;
import java.util.List;

import app.loader.RandomSource3;

public final class NdefUtils {
    public static final NdefRecord2 fromNdefRecord(NdefRecord record) {
        return (NdefRecord2) dispatch(719874, record);
    }

    public static final byte[] toBytes(int i, Integer num) {
        return (byte[]) dispatch(168284, Integer.valueOf(i), num);
    }

    public static Object dispatch(int _method, Object... args) {
        // The case is chosen by the selector's remainder against the constant combined with
        // RandomSource3.nextInt3(). Unmatched selectors return null.
        switch (_method % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                NdefRecord record2 = (NdefRecord) args[0];
                return new NdefRecord2(new NdefRecord2.TypeNameFormat(record2.getTnf()), new NdefRecord2.RecordType(record2.getType()), new NdefRecord2.RecordId(record2.getId()), new NdefRecord2.RecordPayload(record2.getPayload()));
            }
            case 2: {
                int i = (Integer) args[0];
                Integer num = (Integer) args[1];
                // The value is always written as four big-endian bytes first; for example, 256
                // gives 00 00 01 00.
                byte[] array = ByteBuffer.allocate(4).putInt(i).array();
                if (num == null) {
                    // smallest number of bytes that holds the value
                    num = 1 + ((-(Integer.numberOfLeadingZeros(i) - 32) - 1) / 8);
                }
                // Keeps the last num bytes. For i = 256 with null num, there are 23 leading zeros,
                // so num = 1 + (9 - 1) / 8 = 2, giving 01 00. For i = 0, num = 1 + (-1) / 8 = 1,
                // giving one zero byte. A negative i keeps all four bytes.
                return kotlin.collections.CollectionsKt.toByteArray(kotlin.collections.ArraysKt.takeLast(array, num));
            }
            default:
                return null;
        }
    }
}
