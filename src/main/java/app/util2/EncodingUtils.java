/*
 * Wraps Android Base64 encoding and decoding without line wrapping, and scales a byte count for
 * display. Each public method passes an integer code to dispatchEncoding, whose case is chosen by
 * the code's remainder over a divisor built from RandomSource3.nextInt3().
 */
package app.util2;

import android.util.Base64;

import java.nio.charset.Charset;

import app.loader.RandomSource3;

public class EncodingUtils {

    public static String humanReadableByteCount(long bytes, boolean si) {
        return (String) dispatchEncoding(486155, bytes, si);
    }

    public static String encodeBase64ToText(byte[] data) {
        return (String) dispatchEncoding(691831, data);
    }

    public static byte[] encodeBase64(byte[] data) {
        return (byte[]) dispatchEncoding(860114, data);
    }

    public static String decodeBase64ToText(String base64) {
        return (String) dispatchEncoding(766620, base64);
    }

    public static byte[] decodeBase64(String base64) {
        return (byte[]) dispatchEncoding(588990, base64);
    }

    public static String decodeBase64Utf8(String base64) {
        return (String) dispatchEncoding(710528, base64);
    }

    /**
     * Unmatched remainders return null, which the public wrappers pass straight through to their
     * callers.
     */
    public static Object dispatchEncoding(int op, Object... args) {
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 2: {
                String base64 = (String) args[0];
                byte[] decoded = Base64.decode(
                        base64.getBytes(Charset.forName("UTF-8")),
                        Base64.NO_WRAP);
                // new String without a charset uses the platform default, unlike the UTF-8 used to
                // read the input.
                return new String(decoded);
            }

            case 3: {
                String text = (String) args[0];
                return Base64.decode(
                        text.getBytes(Charset.forName("UTF-8")),
                        Base64.NO_WRAP);
            }

            case 4: {
                String base64 = (String) args[0];
                byte[] rawBytes = base64.getBytes(
                        Charset.forName("UTF-8"));
                // This re-enters the dispatcher through encodeBase64ToText, so the text's UTF-8
                // bytes are encoded by whichever case that code selects.
                return encodeBase64ToText(rawBytes);
            }

            case 5: {
                byte[] data = (byte[]) args[0];
                byte[] encoded = Base64.encode(data, Base64.NO_WRAP);
                return new String(encoded,
                        Charset.forName("UTF-8"));
            }

            case 6: {
                byte[] data = (byte[]) args[0];
                return Base64.encode(data, Base64.NO_WRAP);
            }

            case 7: {
                long bytes = (Long) args[0];
                boolean si = (Boolean) args[1];
                int unit = si ? 1000 : 1024;
                if (bytes < unit) {
                    // Counts below one unit, including zero and negatives, come back as the plain
                    // number; for example, 999 with si gives "999".
                    return bytes + "";
                }
                // exp is the floor of the log, base unit, of bytes; for 1536 bytes with unit 1024
                // the ratio is about 1.06, so exp is 1 and the scaled value below is 1536 / 1024 =
                // 1.5.
                int exp = (int) (
                        Math.log(bytes) / Math.log(unit));
                String pre = (si ? "" : "")
                        .charAt(exp - 1)
                        + (si ? "" : "");
                return String.format("", bytes / Math.pow(unit, exp), pre);
            }

            default:
                return null;
        }
    }
}
