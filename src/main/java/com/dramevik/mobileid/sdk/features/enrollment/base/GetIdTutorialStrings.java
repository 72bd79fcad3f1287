/*
 * Supplies the strings and button setup for the get-ID step of a tutorial built on
 * AbstractButtonStyle. The constructor fills title, header and subtitle the same way: it builds a
 * class name and a method name from keyed character data, looks both up by reflection and invokes
 * the method on the activity with a string resource id. The label is decoded directly from keyed
 * text. The getters and setButtons send fixed codes to dispatch, which reduces each code modulo a
 * key from DispatchKey and returns a stored string; for setButtons it also sets one button's text
 * through the same lookup.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.content.Context;
import android.widget.Button;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import guard.DispatchKey;
import app.loader.DualKeyDecoder;
import app.loader.KeyedDecoder;
import app.loader.MaskSource;
import decoding.OffsetDecoder;
import app.loader.OffsetSource;
import app.loader.SeedSource;
import app.loader.ShiftSource;
import decoding.XorSource;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class GetIdTutorialStrings extends AbstractButtonStyle {
    @androidx.annotation.NonNull
    public final Context context;
    @androidx.annotation.NonNull
    public final String header;
    @androidx.annotation.NonNull
    public final String label;
    @androidx.annotation.NonNull
    public final String subtitle;
    @androidx.annotation.NonNull
    public final String title;

    public GetIdTutorialStrings(@androidx.annotation.NonNull TutorialBaseActivity context) throws Throwable {
        // The activity is kept both for the reflective calls below and for the later lookup in
        // setButtons.
        this.context = context;
        int titleId = R.string.mid_sdk_document_tutorial_get_id_title;
        int titleSeed = SeedSource.next();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XORed with 0x5034, cut to 16
        // bits.
        short titleKey = (short) ((titleSeed | 0x5034) & (~titleSeed | ~20532));
        int[] titleClassChars = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleIndex = 0;
        // Builds the class name from the encoded characters.
        while (titleCursor.hasNext()) {
            int codePoint = titleCursor.nextInt();
            CharCodec codec = CharCodec.of(codePoint);
            // (~i & k | ~k & i) is i ^ k, so each character's offset is reduced by the index XORed
            // with the key before transform.
            titleClassChars[titleIndex] = codec.transform(codec.offsetOrIndexOf(codePoint) - (~titleIndex & titleKey | ~titleKey & titleIndex));
            // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
            titleIndex = (titleIndex & 1) + (titleIndex | 1);
        }
        // The final index is the character count, so only the filled part of the array becomes the
        // name.
        Class<?> titleClass = Class.forName(new String(titleClassChars, 0, titleIndex));
        Class[] titleTypes = {int.class};
        Object[] titleArgs = {titleId};
        int firstMask = MaskSource.next();
        int secondMask = MaskSource.next();
        Method titleMethod = titleClass.getMethod(DualKeyDecoder.decode("",
                (short) ((firstMask | 0xfffffedf) & (~firstMask | ~-289)), (short) (~-19477 & secondMask | ~secondMask & ~0x4c14)), titleTypes);
        Object titleValue;
        try {
            titleMethod.setAccessible(true);
            titleValue = titleMethod.invoke(context, titleArgs);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the invoked method's own exception;
            // the constructor declares Throwable for this.
            throw e.getCause();
        }
        this.title = (String) titleValue;
        int headerId = R.string.mid_sdk_document_tutorial_get_id_header;
        Class<?> headerClass = Class.forName(KeyedDecoder.decodeName("", (short) (ShiftSource.next() ^ 0xffff94b2)));
        Class[] headerTypes = {int.class};
        Object[] headerArgs = {headerId};
        Method headerMethod = headerClass.getMethod(KeyedDecoder.decode("", (short) (XorSource.next() ^ 0xffffb2fe)), headerTypes);
        Object headerValue;
        try {
            headerMethod.setAccessible(true);
            headerValue = headerMethod.invoke(context, headerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        header = (String) headerValue;
        int subtitleId = R.string.mid_sdk_document_tutorial_get_id_subtitle;
        short classKey = (short) (XorSource.next() ^ 0xffffe761);
        int xorSeed = XorSource.next();
        Class<?> subtitleClass = Class.forName(OffsetDecoder.decode("", classKey,
                (short) ((xorSeed | 0xffffb222) & (~xorSeed | ~-19934))));
        Class[] subtitleTypes = {int.class};
        Object[] subtitleArgs = {subtitleId};
        int shiftSeed = ShiftSource.next();
        // Equals the complement of shiftSeed XORed with 0x1042, cut to 16 bits.
        short methodKey = (short) (~-4163 & shiftSeed | ~shiftSeed & ~0x1042);
        int[] methodChars = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodIndex = 0;
        // Builds the method name; the inner loops add without the + operator.
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.nextInt();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.offsetOrIndexOf(codePoint);
            // The two carry loops below add methodKey and then methodIndex to 2 * methodKey, so
            // shift ends as 3 * methodKey + methodIndex; with key 1 and index 4 that is 7.
            int shift = methodKey + methodKey;
            int addend = methodKey;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int indexAddend = methodIndex;
            while (indexAddend != 0) {
                int sum = shift ^ indexAddend;
                indexAddend = (shift & indexAddend) << 1;
                shift = sum;
            }
            methodChars[methodIndex] = codec.transform(offset - shift);
            // The same carry loop adds 1 to methodIndex.
            int carry = 1;
            while (carry != 0) {
                int sum = methodIndex ^ carry;
                carry = (methodIndex & carry) << 1;
                methodIndex = sum;
            }
        }
        Method subtitleMethod = subtitleClass.getMethod(new String(methodChars, 0, methodIndex), subtitleTypes);
        Object subtitleValue;
        try {
            subtitleMethod.setAccessible(true);
            subtitleValue = subtitleMethod.invoke(context, subtitleArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.subtitle = (String) subtitleValue;
        // The key is labelSeed XORed with -23798; the label needs no reflective call.
        int labelSeed = XorSource.next();
        label = KeyedDecoder.decodeText("",
                (short) ((labelSeed | 0xffffa30a) & (~labelSeed | ~-23798)));
    }

    // Routes each call by its code taken modulo a runtime key.
    public Object dispatch(int code, Object... args) {
        try {
            String result = null;
            // The divisor is 0xebdd660 XORed with DispatchKey.value(), so which stored value a
            // getter receives is settled at runtime.
            int id = code % (0xebdd660 ^ DispatchKey.value());
            switch (id) {
                case 1882:
                    result = header;
                    break;
                case 2653:
                    result = this.title;
                    break;
                // Calls the parent setButtons first, then replaces the text of the first button
                // argument with the tutorial's next string, found by the same reflective lookup as
                // in the constructor.
                case 2787:
                    {
                        Button backButton = (Button) args[0];
                        super.setButtons(backButton, (Button) args[1], (Button) args[2], ((Boolean) args[3]).booleanValue());
                        Context context = this.context;
                        int nextId = R.string.mid_sdk_document_tutorial_get_id_next;
                        int classSeed = ShiftSource.next();
                        // The complement of classSeed XORed with 0x60d9, cut to 16 bits.
                        short firstKey = (short) (~-24794 & classSeed | ~classSeed & ~0x60d9);
                        short stepKey = (short) (ShiftSource.next() ^ 0xfffff6bf);
                        int[] classChars = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.nextInt();
                            CharCodec codec = CharCodec.of(codePoint);
                            int offset = codec.offsetOrIndexOf(codePoint);
                            short[] keys = KeyedDecoder.KEYS;
                            // The + operator binds tighter than ^, so mask is the table key XORed
                            // with 2 * firstKey + classIndex * stepKey; the table index wraps with
                            // %.
                            int mask = keys[classIndex % keys.length] ^ firstKey + firstKey + classIndex * stepKey;
                            // (m & o) + (m | o) equals m + o, so the character is transform(mask +
                            // offset).
                            classChars[classIndex] = codec.transform((mask & offset) + (mask | offset));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classIndex ^ carry;
                                carry = (classIndex & carry) << 1;
                                classIndex = sum;
                            }
                        }
                        Class<?> resourceClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {nextId};
                        int offsetSeed = OffsetSource.next();
                        // Equals offsetSeed XORed with 0x5894.
                        short nameKey = (short) (~22676 & offsetSeed | ~offsetSeed & 0x5894);
                        int[] nameChars = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.nextInt();
                            CharCodec codec = CharCodec.of(codePoint);
                            int offset = codec.offsetOrIndexOf(codePoint);
                            int doubled = (nameKey & nameKey) + (nameKey | nameKey);
                            // doubled is 2 * nameKey and the masked sum adds nameKey again, so the
                            // character is transform(3 * nameKey + nameIndex + offset); with key
                            // 2, index 1 and offset 5 that is 12.
                            nameChars[nameIndex] = codec.transform((doubled & nameKey) + (doubled | nameKey) + nameIndex + offset);
                            nameIndex++;
                        }
                        Method method = resourceClass.getMethod(new String(nameChars, 0, nameIndex), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        backButton.setText((String) text);
                        break;
                    }
                case 3659:
                    result = label;
                    break;
                case 4527:
                    result = this.subtitle;
                    break;
                default:
                    // Unmatched ids return null, which the getters pass on as a null String.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, checked exceptions included, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final String getTitle() {
        // As in the other getters, the cast holds only if the code lands on a case that stores a
        // String.
        return (String) dispatch(12002);
    }

    @Override
    @androidx.annotation.NonNull
    public final String getSubtitle() {
        return (String) dispatch(51272);
    }

    @Override
    public final void setButtons(@androidx.annotation.NonNull Button backButton, @androidx.annotation.NonNull Button nextButton, @androidx.annotation.NonNull Button closeButton, boolean hasBackButton) {
        dispatch(12136, backButton, nextButton, closeButton, hasBackButton);
    }

    @Override
    @androidx.annotation.NonNull
    public final String getLabel() {
        return (String) dispatch(340223);
    }

    @Override
    @androidx.annotation.NonNull
    public final String getFooter() {
        return (String) dispatch(721755);
    }

    
    /**
     * Exposes dispatch to other code with any code.
     */
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
