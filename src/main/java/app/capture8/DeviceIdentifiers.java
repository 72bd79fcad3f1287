/*
 * Reads two strings at construction. The first is built by passing each character through
 * CharCodec with keys drawn from RandomSource3. The second comes from Settings.Secure through a
 * ContentResolver, which is obtained by reflectively calling a decoded method name on the Context.
 * Any failure, checked or unchecked, propagates out of the constructor unchanged.
 */
package app.capture8;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.MersenneTwister;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.TextUtils2;

/**
 * Holds a decoded string and a value read from the secure system settings.
 */
public final class DeviceIdentifiers {
    @NonNull
    public final String reflectedName;
    @NonNull
    public final String secureSetting;

    public DeviceIdentifiers(@NonNull Context context) {
        try {
            short key = (short) (RandomSource3.nextInt() ^ 0xffffd4a9);
            short shift = (short) (RandomSource3.nextInt() ^ 0xffff8c97);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forIndex(ch);
                int offset = codec.offsetOf(ch);
                // (key & index) + (key | index) equals key + index, because AND and OR together
                // count each bit once per operand; e.g. key 5 and index 3 give 1 + 7 = 8.
                int sum = (key & index) + (key | index);
                // Adds offset to sum without using +: XOR gives the bitwise sum and the shifted
                // AND gives the carry, repeating until no carry is left. For example, 6 and 3
                // become 5 with carry 4, then 1 with carry 8, then 9.
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                // The same AND-plus-OR identity adds shift to the running sum before CharCodec
                // maps the result back to a character code.
                codes[index] = codec.transform((sum & shift) + (sum | shift));
                index++;
            }
            this.reflectedName = new String(codes, 0, index);

            int seed = RandomSource2.nextInt();
            Class<?> contextClass = Class.forName(FileFormat.decodeChars("",
                    (short) ((seed | 0xffffefb7) & (~seed | ~-4169)), (short) (RandomSource2.nextInt() ^ 0xffffb826)));
            Class[] types = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short) (RandomSource2.nextInt() ^ 0xffffcf56);
            int methodSeed = RandomSource2.nextInt();
            // ~-32033 equals 0x7d20, so this is the complement of methodSeed XOR 0x7d20: it keeps
            // the bits where the two values agree.
            short methodShift = (short) (~-32033 & methodSeed | ~methodSeed & ~0x7d20);
            int[] methodCodes = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forIndex(ch);
                int offset = codec.offsetOf(ch);
                // sum becomes methodKey + methodIndex through the XOR/carry addition loop below.
                int sum = methodKey;
                int carry = methodIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Unlike the first loop, this one subtracts the key-plus-index sum and methodShift
                // from the offset.
                methodCodes[methodIndex] = codec.transform(offset - sum - methodShift);
                // Increments methodIndex by one with the carry loop; e.g. 3 passes through 2 and 0
                // and ends at 4.
                int step = 1;
                while (step != 0) {
                    int partial = methodIndex ^ step;
                    step = (methodIndex & step) << 1;
                    methodIndex = partial;
                }
            }
            Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), types);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the invoked method's own
                // exception.
                throw e.getCause();
            }
            // The invoked method must return a ContentResolver, or this cast throws
            // ClassCastException.
            ContentResolver resolver = (ContentResolver) result;
            short settingKey = (short) (MersenneTwister.nextInt() ^ 0xffffe02d);
            int settingSeed = MersenneTwister.nextInt();
            this.secureSetting = Settings.Secure.getString(resolver, TextUtils2.decodeText("", settingKey, (short) (~-12778 & settingSeed | ~settingSeed & ~0x31e9)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // method never returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
