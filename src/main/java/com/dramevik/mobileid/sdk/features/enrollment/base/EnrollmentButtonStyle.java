/*
 * Provides the texts and button setup for a tutorial screen, building on AbstractButtonStyle and
 * TutorialScreen. The constructor resolves four texts once, each by calling a method with an int
 * id on the given Context via reflection, and takes the subtitle from a decoder call; all five are
 * kept in final fields. The getters and setButtons each pass a fixed code to dispatch, whose
 * remainder picks either a field to return or the button setup. The button setup runs the provider
 * action and sets the first button's text. Any Throwable raised is rethrown unchecked.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import functions.Action;
import androidx.compose.runtime.internal.StabilityInferred;
import screen.TutorialScreen;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.CharDecoder;
import support.CodeDecoder;
import app.loader.KeyTable;
import app.loader.MersenneTwister;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;

/**
 * All texts are filled during construction, so each getter returns the same String for the
 * object's lifetime.
 */
@StabilityInferred(parameters = 0)
public final class EnrollmentButtonStyle extends AbstractButtonStyle implements TutorialScreen {
    @NotNull
    public final Context context;

    /**
     * Invoked with no arguments each time the button branch of dispatch runs.
     */
    @NotNull
    public final Action provider;

    @NotNull
    public final String title;

    @NotNull
    public final String header;

    @NotNull
    public final String subtitle;

    @NotNull
    public final String tipsTitle;

    @NotNull
    public final String tipsMessage;

    /**
     * If any class lookup, method lookup or reflective call fails, the constructor throws the
     * original exception instead of finishing.
     */
    public EnrollmentButtonStyle(@NotNull Context context, @NotNull Action provider) {
        try {
            this.context = context;
            this.provider = provider;

            // Each text is read through a getter of the context that is looked up by reflection.
            int mid_sdk_face_capture_tutorial_bring_your_phone_title = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_title;
            int key = KeyTable.getSize();
            // (a | b) & (~a | ~b) is a XOR b, and ~-9793 equals ~0xffffd9bf, so s1 is key ^
            // 0xffffd9bf cut to 16 bits.
            short s1 = (short) ((key | 0xffffd9bf) & (~key | ~-9793));
            short s2 = (short) (KeyTable.getSize() ^ 0xffff8d30);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            // Each code point is mapped through CharCodec to a value, combined with a key entry
            // and the loop index, then mapped back; the resulting code points name the class
            // looked up below.
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = StringDecoder.KEYS;
                short keyPart = keys[length % keys.length];
                int sum = s1;
                int carry = s1;
                // Adds carry to sum without using +, so sum ends as 2 * s1; for s1 = 3 the pair
                // goes (3,3) to (0,6) to (6,0), leaving 6.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Addition binds tighter than XOR, so this is keyPart ^ (sum + length * s2); with
                // keyPart 5, sum 6, length 2 and s2 1, it gives 5 ^ 8 = 13.
                int mixed = keyPart ^ sum + length * s2;
                // Same carry addition, so mixed becomes mixed + value before it is turned back
                // into a code point.
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                codePoints[length] = codec.fromValue(mixed);
                length++;
            }
            Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
            Class[] paramTypes = {int.class};
            Object[] args = {mid_sdk_face_capture_tutorial_bring_your_phone_title};
            Method method = contextClass.getMethod(StringDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffe513)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, args);
            } catch (InvocationTargetException ex) {
                // Unwrapping rethrows the exception raised by the called method itself, so callers
                // see that failure rather than a reflection wrapper.
                throw ex.getCause();
            }
            // The cast assumes the looked-up method returns a String; any other type causes a
            // ClassCastException.
            title = (String) result;

            int mid_sdk_face_capture_tutorial_bring_your_phone_header = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_header;
            int key1 = KeyTable.getSize();
            // Here the class name comes from one decoder call keyed by key1 ^ 0xffffe285, not from
            // an inline loop; the lookup and invoke steps match the title's.
            Class<?> contextClass1 = Class.forName(TextDecoder.decodeWithKey("", (short) ((key1 | 0xffffe285) & (~key1 | ~-7547))));
            Class[] paramTypes1 = {int.class};
            Object[] args1 = {mid_sdk_face_capture_tutorial_bring_your_phone_header};
            Method method1 = contextClass1.getMethod(CharDecoder.decodeWithKey("", (short) (SeedSource.nextInt() ^ 0xcb7)), paramTypes1);
            Object result1;
            try {
                method1.setAccessible(true);
                result1 = method1.invoke(context, args1);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            header = (String) result1;

            int key2 = RandomSource2.nextInt();
            int key3 = RandomSource2.nextInt();
            // The subtitle is the only text not read through the context: it is the direct result
            // of CodeDecoder.decode, using two 16-bit keys derived from two successive
            // RandomSource2.nextInt() calls.
            subtitle = CodeDecoder.decode("", (short) ((key2 | 0xffff9271) & (~key2 | ~-28047)),
                    (short) ((key3 | 0xffff8abf) & (~key3 | ~-30017)));

            int mid_sdk_face_capture_tutorial_bring_your_phone_tips_title = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_tips_title;
            Class<?> contextClass2 = Class.forName(TextDecoder.decodeWithKeys("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffe53c), (short) (MersenneTwister.nextInt() ^ 0xffffb6c8)));
            Class[] paramTypes2 = {int.class};
            Object[] args2 = {mid_sdk_face_capture_tutorial_bring_your_phone_tips_title};
            int key4 = MersenneTwister.nextInt();
            // ~-22380 equals 0x576b, so the first key keeps the bits where key4 and 0x576b agree,
            // that is ~(key4 ^ 0x576b).
            Method method2 = contextClass2.getMethod(CharDecoder.decodeWithKeys("",
                    (short) (~-22380 & key4 | ~key4 & ~0x576b), (short) (MersenneTwister.nextInt() ^ 0xffffe123)), paramTypes2);
            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(context, args2);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            tipsTitle = (String) result2;

            int mid_sdk_face_capture_tutorial_bring_your_phone_tips_message = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_tips_message;
            int key5 = RandomSource.nextInt2();
            // By the same XOR identity as s1, s3 is key5 ^ 0x1bae.
            short s3 = (short) ((key5 | 0x1bae) & (~key5 | ~7086));
            short s4 = (short) (RandomSource.nextInt2() ^ 0x7049);
            int[] codePoints1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int length1 = 0;
            while (cursor1.hasNext()) {
                int codePoint = cursor1.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // (a & b) + (a | b) equals a + b, because AND counts shared bits once and OR
                // counts every set bit; for s3 = 5 and length1 = 3 it is 1 + 7 = 8.
                int offset = (s3 & length1) + (s3 | length1);
                // By the same identity, the new value is offset + value - s4.
                codePoints1[length1] = codec.fromValue((offset & value) + (offset | value) - s4);
                length1++;
            }
            Class<?> contextClass3 = Class.forName(new String(codePoints1, 0, length1));
            Class[] paramTypes3 = {int.class};
            Object[] args3 = {mid_sdk_face_capture_tutorial_bring_your_phone_tips_message};
            int key6 = KeyTable.getSize();
            // ~-11261 equals 0x2bfc, so s5 is ~(key6 ^ 0x2bfc) cut to 16 bits.
            short s5 = (short) (~-11261 & key6 | ~key6 & ~0x2bfc);
            int[] codePoints2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int codePoint = cursor2.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = s5;
                int carry = s5;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the carry loop, sum is 2 * s5, so each output is value - (2 * s5 +
                // length2).
                codePoints2[length2] = codec.fromValue(value - (sum + length2));
                int increment = 1;
                // Adds 1 to length2 through carries; this also moves to the array slot for the
                // next code point and ends as the string length.
                while (increment != 0) {
                    int partial = length2 ^ increment;
                    increment = (length2 & increment) << 1;
                    length2 = partial;
                }
            }
            Method method3 = contextClass3.getMethod(new String(codePoints2, 0, length2), paramTypes3);
            Object result3;
            try {
                method3.setAccessible(true);
                result3 = method3.invoke(context, args3);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            tipsMessage = (String) result3;
        } catch (Throwable throwable) {
            // rethrow lets any checked exception leave the constructor without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * A text branch stores the chosen field and falls through to the final return. The button
     * branch returns null by the same path. An unmatched remainder goes to super.handle with the
     * already reduced index.
     */
    public Object dispatch(int i, Object... objArray) {
        try {
            String text = null;
            int index = i % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (index) {
                case 1882: {
                    text = this.header;
                    break;
                }
                case 2653: {
                    text = this.title;
                    break;
                }
                case 2787: {
                    TextView view = (Button) objArray[0];
                    Button button = (Button) objArray[1];
                    Button button1 = (Button) objArray[2];
                    ((Boolean) objArray[3]).booleanValue();
                    // The provider runs before the text lookup, so its effects happen even if the
                    // lookup below fails.
                    this.provider.invoke();
                    Context context = this.context;
                    int mid_sdk_button_continue = R.string.mid_sdk_button_continue;
                    int key = KeyTable.getSize();
                    // ~-28413 equals 0x6efc, so s2 is ~(key ^ 0x6efc) cut to 16 bits.
                    short s2 = (short) (~-28413 & key | ~key & ~0x6efc);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = StringDecoder.KEYS;
                        short keyPart = keys[length % keys.length];
                        int sum = s2;
                        int carry = s2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // offset is sum + length by the AND-plus-OR identity. The next line XORs
                        // it with the key entry, written as (~a & b) | (~b & a).
                        int offset = (sum & length) + (sum | length);
                        int mixed = ~offset & keyPart | ~keyPart & offset;
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        codePoints[length] = codec.fromValue(mixed);
                        length++;
                    }
                    Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                    Class[] paramTypes = {int.class};
                    Object[] args = {mid_sdk_button_continue};
                    int key1 = RandomSource2.nextInt();
                    int key2 = RandomSource2.nextInt();
                    // The first key is key1 ^ 0xffffe3f1 and the second is ~(key2 ^ 0x4030), by
                    // the identities used above.
                    Method method = contextClass.getMethod(SymbolDecoder.decode("",
                            (short) ((key1 | 0xffffe3f1) & (~key1 | ~-7183)), (short) (~-16433 & key2 | ~key2 & ~0x4030)),
                            paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // The first argument, cast to Button but held as a TextView, receives the text
                    // returned by the context method.
                    view.setText((String) result);
                    break;
                }
                case 3659: {
                    text = this.subtitle;
                    break;
                }
                case 4013: {
                    text = this.tipsMessage;
                    break;
                }
                case 4295: {
                    text = this.tipsTitle;
                    break;
                }
                default: {
                    return super.handle(index, objArray);
                }
            }
            return text;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @NotNull
    public final String getTitle() {
        // Each getter sends its own fixed code; the field returned is the one whose case matches
        // that code's remainder.
        Object[] objArray = new Object[]{};
        return (String) dispatch(749802, objArray);
    }

    @Override
    @NotNull
    public final String getSubtitle() {
        Object[] objArray = new Object[]{};
        return (String) dispatch(58747, objArray);
    }

    @Override
    @NotNull
    public final String getSubtitle2() {
        Object[] objArray = new Object[]{};
        return (String) dispatch(751933, objArray);
    }

    @Override
    @NotNull
    public final String getLabel() {
        Object[] objArray = new Object[]{};
        return (String) dispatch(69102, objArray);
    }

    @Override
    @NotNull
    public final String getCenteringTipsMessage() {
        Object[] objArray = new Object[]{};
        return (String) dispatch(593282, objArray);
    }

    @Override
    public final void setButtons(@NotNull android.widget.Button button, @NotNull android.widget.Button button2, @NotNull android.widget.Button button3, boolean b) {
        Object[] objArray = new Object[]{button, button2, button3, b};
        dispatch(498284, objArray);
    }

    @Override
    public Object handle(int i, Object... objArray) {
        return dispatch(i, objArray);
    }

    /**
     * Throws the given Throwable unchecked: the cast to T is erased, so the compiler accepts it.
     * The RuntimeException return type lets callers write throw rethrow(t) where a statement must
     * end abruptly.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
