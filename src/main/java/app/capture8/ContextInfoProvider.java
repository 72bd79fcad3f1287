/*
 * Supplies version and id strings to the analytics client. getVersion returns a constant. getId
 * starts from a StringBuilder that W_2.b returns for a ProtocolUtil-decoded prefix, then makes two
 * chained reflective calls. A no-argument method on a class named at run time, invoked on the
 * stored context, yields a second Context. A no-argument method on another runtime-named class,
 * invoked on that second Context, yields the text appended to the prefix. dispatch maps numeric
 * ids onto the two getters.
 */
package app.capture8;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeyTable;
import app.loader.ProtocolUtil;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextDecoder;
import app.versioned.VersionedDispatcher;
import androidx.annotation.NonNull;

public final class ContextInfoProvider implements VersionedDispatcher {
    @NonNull
    public final Context context;

    public ContextInfoProvider(@NonNull final Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public final String getVersion() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Always the same value; the context is never consulted here.
        return "";
    }

    @NonNull
    @Override
    public final String getId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            final StringBuilder builder = androidx.compose.ui.node.W_2.b(ProtocolUtil.decode("",
                    (short) (SeedSource.value() ^ 0xffff875c)));
            final int shiftKey = RandomSource3.value();
            final short shift = (short) (shiftKey ^ 0xffffe8a9);
            final int stepKey = RandomSource3.value();
            // The shift and step keys are drawn from RandomSource3 in this order: shift from the
            // first value, step from the second.
            final short step = (short) ~(stepKey ^ 0x2666);
            final int[] classChars = new int["".length()];
            final CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                final int ch = classCursor.next();
                final CharCodec codec = CharCodec.of(ch);
                // Because of operator precedence, the position times step is XORed with shift, and
                // that result is added to the character's code. For example, at position 2 with
                // step 3 and shift 1, the code rises by 6 ^ 1 = 7.
                classChars[classLength] = codec.fromCode((classLength * step ^ shift) + codec.toCode(ch));
                classLength++;
            }
            final Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
            final int contextMethodKey = RandomSource2.value();
            final Method contextMethod = contextClass.getMethod(TextDecoder.decode("",
                    (short) (contextMethodKey ^ 0x65a3)), new Class[0]);
            final Object contextResult;
            try {
                contextMethod.setAccessible(true);
                // The method is invoked on the stored context with no arguments. Its result must
                // be a Context, or the cast below throws.
                contextResult = contextMethod.invoke(context, new Object[0]);
            } catch (final InvocationTargetException e) {
                throw e.getCause();
            }
            final Context targetContext = (Context) contextResult;
            final int firstNameKey = SlotTable.value();
            final int secondNameKey = SlotTable.value();
            // The second class name comes from StringDecoder, using two keys taken from successive
            // SlotTable values.
            final Class<?> targetClass = Class.forName(StringDecoder.decode("",
                    (short) (firstNameKey ^ 0xffffa002), (short) ~(secondNameKey ^ 0x18b9)));
            final int offsetKey = KeyTable.value();
            final short offset = (short) (offsetKey ^ 0xffff9a76);
            final int[] methodChars = new int["".length()];
            final CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                final int ch = methodCursor.next();
                final CharCodec codec = CharCodec.of(ch);
                final int code = codec.toCode(ch);
                // Each code is raised by twice the offset plus its position. For example, with an
                // offset of 5 at position 3, a code c becomes c + 13.
                methodChars[methodLength] = codec.fromCode(offset + offset + methodLength + code);
                methodLength++;
            }
            final Method nameMethod = targetClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            final Object nameResult;
            try {
                nameMethod.setAccessible(true);
                // This call runs on targetContext, not on the original context. The result is cast
                // to String; if it is null, StringBuilder.append adds the text "null".
                nameResult = nameMethod.invoke(targetContext, new Object[0]);
            } catch (final InvocationTargetException e) {
                throw e.getCause();
            }
            return builder.append((String) nameResult).toString();
        } catch (final Throwable thrown) {
            // Any reflection or lookup failure leaves getId through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /** Routes a numeric call id to the matching member. */
    @Override
    public Object dispatch(final int id, final Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Remainder 5004 returns getId() and 5545 returns getVersion(); any other remainder
        // returns null.
        switch (id % (0xebdd660 ^ RandomSource3.value())) {
            case 5004:
                return getId();
            case 5545:
                return getVersion();
            default:
                return null;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked, erased cast throws the original throwable as it is; the return type only
        // lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
