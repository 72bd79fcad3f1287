/*
 * Static helpers for hex and Base64 conversion, human-readable byte counts and short unit-labelled
 * durations. Each public method boxes its arguments and calls dispatch with a fixed code, and
 * dispatch picks a branch by the code's remainder modulo a value derived from RandomSource3.
 * Several integer additions are done with XOR and carry loops instead of +. The duration branches
 * fetch their unit label by reflection on the passed Context, using class and method names decoded
 * at run time. Checked exceptions, including the cause of a failed reflective call, escape through
 * the throws Throwable clause.
 */
package util.format;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Locale;

import app.facecapture.ResourceIds;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileLoader;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.RandomSource4;
import app.loader.SeedSource;
import app.loader.StringDecoder;

public class Encoding2 {

    /**
     * Indexed by a four-bit value, so hex output always uses upper-case A to F.
     */
    public static final char[] HEX_DIGITS = new char[]{
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
    };

    public static String toHex(byte[] bytes) throws Throwable {
        Object[] args = new Object[]{bytes};
        return (String)dispatch(420708, args);
    }

    public static String decodeBase64ToString(String text) throws Throwable {
        Object[] args = new Object[]{text};
        return (String)dispatch(158937, args);
    }

    public static byte[] decodeBase64(String text) throws Throwable {
        Object[] args = new Object[]{text};
        return (byte[])dispatch(65448, args);
    }

    public static String encodeBase64(String text) throws Throwable {
        Object[] args = new Object[]{text};
        return (String)dispatch(317872, args);
    }

    public static byte[] hexToBytes(String hex) throws Throwable {
        Object[] args = new Object[]{hex};
        return (byte[])dispatch(18705, args);
    }

    public static String formatByteCount(long byteCount, boolean decimal) throws Throwable {
        Object[] args = new Object[]{byteCount, decimal};
        return (String)dispatch(486156, args);
    }

    public static String formatDuration(Context context, long seconds) throws Throwable {
        Object[] args = new Object[]{context, seconds};
        return (String)dispatch(299177, args);
    }

    public static String formatElapsedDuration(Context context, long seconds) throws Throwable {
        Object[] args = new Object[]{context, seconds};
        return (String)dispatch(327225, args);
    }

    public static Object dispatch(int code, Object... args) throws Throwable {
        Object result;
        // Remainders that match no branch return null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 3: {
                byte[] bytes = (byte[])args[0];
                // Two characters are produced per byte, so an empty array yields an empty string.
                char[] chars = new char[bytes.length * 2];
                int index = 0;
                while (index < bytes.length) {
                    // Masking with 0xff turns a signed byte into 0 to 255; for example, byte -1
                    // becomes 255 and is written as "FF".
                    int value = bytes[index] & 0xff;
                    int position = index * 2;
                    char[] digits = HEX_DIGITS;
                    // The high nibble comes first. For 0x3C, value >>> 4 is 3 and value & 0xf is
                    // 12, giving "3C".
                    chars[position] = digits[value >>> 4];
                    // position + 1, added bit by bit
                    int positionCarry = 1;
                    // XOR adds without carrying, and the AND shifted left is the carry. Looping
                    // until the carry is zero gives position + 1; for example, 4 ^ 1 is 5 with no
                    // carry left.
                    while (positionCarry != 0) {
                        int sum = position ^ positionCarry;
                        positionCarry = (position & positionCarry) << 1;
                        position = sum;
                    }
                    chars[position] = digits[value & 0xf];
                    // index + 1, added bit by bit
                    int indexCarry = 1;
                    // The loop variable advances only through this carry loop, by one byte per
                    // pass.
                    while (indexCarry != 0) {
                        int sum = index ^ indexCarry;
                        indexCarry = (index & indexCarry) << 1;
                        index = sum;
                    }
                }
                result = new String(chars);
                break;
            }
            case 4: {
                String text = (String)args[0];
                // Flag 2 is Base64.NO_WRAP, so line breaks are neither expected in the input nor
                // produced.
                byte[] decoded = Base64.decode(text.getBytes(Charset.forName("")), 2);
                // The decoded bytes become a String in the platform default charset, not the
                // charset named for the input.
                result = new String(decoded);
                break;
            }
            case 5: {
                String text = (String)args[0];
                // Same decode as the branch above, but the raw bytes are returned.
                result = Base64.decode(text.getBytes(Charset.forName("")), 2);
                break;
            }
            case 6: {
                String text = (String)args[0];
                byte[] encoded = Base64.encode(text.getBytes(Charset.forName("")), 2);
                // With NO_WRAP, the encoded text is a single line.
                result = new String(encoded, Charset.forName(""));
                break;
            }
            case 7: {
                String hex = (String)args[0];
                int length = hex.length();
                // For odd-length input, the last step reads charAt(length) and throws
                // StringIndexOutOfBoundsException before any out-of-range byte is written.
                byte[] bytes = new byte[length / 2];
                result = bytes;

                // Steps two characters at a time, so character pair i fills byte i/2.
                for (int index = 0; index < length; index += 2) {
                    int byteIndex = index / 2;
                    // Character.digit returns -1 for a non-hex character, and that value is used
                    // without any error being raised.
                    int high = Character.digit(hex.charAt(index), 16) << 4;
                    // index + 1, added bit by bit
                    int carry = 1;
                    int nextIndex = index;
                    while (carry != 0) {
                        int sum = nextIndex ^ carry;
                        carry = (nextIndex & carry) << 1;
                        nextIndex = sum;
                    }
                    int digit = Character.digit(hex.charAt(nextIndex), 16);
                    // digit + high, added bit by bit
                    while (high != 0) {
                        // For valid digits, the low four bits of high are clear, so the sum equals
                        // digit | high. For example, "a7" gives high 0xA0 plus 7, which is 0xA7,
                        // stored as byte -89.
                        int sum = digit ^ high;
                        high = (digit & high) << 1;
                        digit = sum;
                    }
                    bytes[byteIndex] = (byte)digit;
                }
                break;
            }
            case 8: {
                long byteCount = (Long)args[0];
                boolean decimal = (Boolean)args[1];
                int unit;
                if (decimal) {
                    unit = 1000;
                } else {
                    unit = 1024;
                }

                // Counts below one unit, and negative counts, return the bare number with no
                // suffix; for example, 999 in decimal mode gives "999".
                if (byteCount < unit) {
                    result = byteCount + "";
                    break;
                }
                double count = byteCount;
                double log = Math.log(count);
                double base = unit;
                // The exponent is the whole-number part of the logarithm in base unit. For
                // 1,500,000 in decimal mode the ratio is about 2.18, so the exponent is 2 and the
                // scaled value is 1.5.
                int exponent = (int)(log / Math.log(base));
                StringBuilder builder = new StringBuilder();
                // Decimal and binary modes use separate letter tables and separate suffixes.
                String table = decimal ? "" : "";

                // exponent - 1, added bit by bit
                int carry = -1;
                // The exponent minus one selects the unit letter, so an exponent of 1 picks the
                // table's first character.
                int tableIndex = exponent;
                while (carry != 0) {
                    int sum = tableIndex ^ carry;
                    carry = (tableIndex & carry) << 1;
                    tableIndex = sum;
                }

                String label = builder.append(table.charAt(tableIndex)).append(decimal ? "" : "").toString();
                // The scaled value, count divided by base to the power exponent, is formatted in
                // the English locale together with the built label.
                result = String.format(Locale.ENGLISH, "", Double.valueOf(count / Math.pow(base, exponent)), label);
                break;
            }
            case 9: {
                Context context = (Context)args[0];
                long seconds = (Long)args[1];
                // Splits seconds into days, hours within the day, minutes within the hour and
                // seconds within the minute. For example, 90061 gives 1 day, 1 hour, 1 minute and
                // 1 second.
                long totalHours = seconds / 3600L;
                long days = totalHours / 24L;
                long hours = totalHours % 24L;
                long minutes = seconds / 60L % 60L;
                long remainingSeconds = seconds % 60L;
                StringBuilder builder = new StringBuilder();
                int resourceId;
                // Only the largest non-zero unit is shown, so 90061 prints just the day count.
                // Zero seconds falls to the last branch and gets the singular label, since 0 is
                // not greater than 1.
                if (days > 0L) {
                    builder.append(days);
                    builder.append(' ');
                    resourceId = days > 1L ? ResourceIds.Strings.days : ResourceIds.Strings.day;
                } else if (hours > 0L) {
                    builder.append(hours);
                    builder.append(' ');
                    resourceId = hours > 1L ? ResourceIds.Strings.hours : ResourceIds.Strings.hour;
                } else if (minutes > 0L) {
                    builder.append(minutes);
                    builder.append(' ');
                    resourceId = minutes > 1L ? ResourceIds.Strings.minutes : ResourceIds.Strings.minute;
                } else {
                    builder.append(remainingSeconds);
                    builder.append(' ');
                    resourceId = remainingSeconds > 1L ? ResourceIds.Strings.seconds : ResourceIds.Strings.second;
                }

                // The class and method names are decoded at run time. The method is looked up with
                // one int parameter and invoked on the passed context with the chosen resource id.
                Class<?> targetClass = Class.forName(StringDecoder.decode("", (short)(RandomSource.nextInt() ^ 0x7cda)));
                Class[] parameterTypes = {int.class};
                Object[] invokeArgs = {resourceId};
                Method method = targetClass.getMethod(StringDecoder.decodeAlternate("", (short)(RandomSource2.nextInt2() ^ 0x2d52)),
                        parameterTypes);
                Object value;
                try {
                    method.setAccessible(true);
                    value = method.invoke(context, invokeArgs);
                } catch (InvocationTargetException e) {
                    // The reflective wrapper is removed, so callers see the target method's own
                    // exception.
                    throw e.getCause();
                }
                // The label returned by the reflective call is appended after the number and the
                // space.
                result = builder.append((String)value).toString();
                break;
            }
            case 10: {
                Context context = (Context)args[0];
                long seconds = (Long)args[1];
                long totalHours = seconds / 3600L;
                long days = totalHours / 24L;
                long hours = totalHours % 24L;
                long minutes = seconds / 60L % 60L;
                long remainingSeconds = seconds % 60L;
                StringBuilder builder = new StringBuilder();
                int resourceId;
                if (days > 0L) {
                    // Whenever at least a minute has passed, this branch prints the full elapsed
                    // time from DateUtils.formatElapsedTime (for example, 3725 seconds as
                    // "1:02:05"), not just the largest unit.
                    builder.append(DateUtils.formatElapsedTime(seconds));
                    builder.append(' ');
                    // The plural label is always used here, whatever the count, unlike in the
                    // duration branch above.
                    resourceId = ResourceIds.Strings.days;
                } else if (hours > 0L) {
                    builder.append(DateUtils.formatElapsedTime(seconds));
                    builder.append(' ');
                    resourceId = ResourceIds.Strings.hours;
                } else if (minutes > 0L) {
                    builder.append(DateUtils.formatElapsedTime(seconds));
                    builder.append(' ');
                    resourceId = ResourceIds.Strings.minutes;
                } else {
                    // Under a minute, the seconds value is formatted with a pattern built at run
                    // time. Each code point of a cursor string is shifted by a key mixed from
                    // RandomSource4 and by its position.
                    Locale locale = Locale.ENGLISH;
                    Object[] formatArgs = {seconds};
                    int seed = RandomSource4.nextInt4();
                    short key = (short)(~-29022 & seed | ~seed & ~0x715d);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codePoints[count] = codec.fromIndex(((key | count) & (~key | ~count)) + codec.toIndex(ch));
                        count++;
                    }
                    builder.append(String.format(locale, new String(codePoints, 0, count), formatArgs));
                    builder.append(' ');
                    // Singular label for 0 or 1 seconds, plural above that.
                    resourceId = remainingSeconds > 1L ? ResourceIds.Strings.seconds : ResourceIds.Strings.second;
                }

                int firstSeed = SeedSource.nextSeed();
                int secondSeed = SeedSource.nextSeed();
                // The class name is decoded with two keys derived from consecutive SeedSource
                // values.
                Class<?> targetClass = Class.forName(FileLoader.decode("",
                        (short)(~-9219 & firstSeed | ~firstSeed & ~0x2402), (short)((secondSeed | 0xffffb869) & (~secondSeed | ~-18327))));
                Class[] parameterTypes = {int.class};
                Object[] invokeArgs = {resourceId};
                int seed = RandomSource4.nextInt4();
                short key = (short)((seed | 0xffffe43a) & (~seed | ~-7110));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int index = codec.toIndex(ch);
                    // key + key, added bit by bit
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // (x & y) + (x | y) equals x + y, so tripled is three times key and shifted
                    // adds the position. Each code point's index is therefore moved by 3 × key +
                    // count before it is mapped back through its codec.
                    int tripled = (doubled & key) + (doubled | key);
                    int shifted = (tripled & count) + (tripled | count);
                    codePoints[count] = codec.fromIndex((shifted & index) + (shifted | index));
                    count++;
                }
                // As in the duration branch, a one-int method is looked up by the built name and
                // invoked on the context with the resource id.
                Method method = targetClass.getMethod(new String(codePoints, 0, count), parameterTypes);
                Object value;
                try {
                    method.setAccessible(true);
                    value = method.invoke(context, invokeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                result = builder.append((String)value).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
