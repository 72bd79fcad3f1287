/*
 * Holds a title, header and subtitle for a face-centering step and relabels the primary button.
 * For the title and header, the constructor gets a class name from a code-shifting loop or a
 * decoder, looks up a one-int method, and invokes it on context with a string resource id. The
 * subtitle is built directly by a subtracting loop. The getters and setButtons send fixed codes to
 * dispatchMember, which reduces them by a key-based modulus. It returns a stored text, runs the
 * parent's button setup and then sets the first button's label, or passes the reduced code to the
 * parent's dispatch. Throwables are rethrown unchanged.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.content.Context;
import android.widget.Button;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.LabelDecoder;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SaltSource;
import app.loader.SeedSource;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;
import app.loader.TokenDecoder;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class FaceCenteringTutorialTexts extends com.dramevik.mobileid.sdk.features.enrollment.base.AbstractButtonStyle {
    /**
     * Kept because button setup resolves the label through the context.
     */
    @androidx.annotation.NonNull()
    public final android.content.Context context;
    /**
     * title, header and subtitle are filled once in the constructor and only returned afterwards.
     */
    @androidx.annotation.NonNull()
    public final String title;
    @androidx.annotation.NonNull()
    public final String header;
    @androidx.annotation.NonNull()
    public final String subtitle;
    
    // Texts are resolved by reflective lookups invoked on the context with string resource ids.
    public FaceCenteringTutorialTexts(@androidx.annotation.NonNull()
    android.content.Context context) {
        try {
            this.context = context;
            int mid_sdk_face_capture_tutorial_face_centering_title = R.string.mid_sdk_face_capture_tutorial_face_centering_title;
            short titleShift = (short) (SeedSource.key() ^ 0xffffdc79);
            int titleKey = SeedSource.key();
            // Same (k | c) & (~k | ~c) shape, equal to k ^ c since both constants match.
            // titleOffset is added to every code after the per-index shift.
            short titleOffset = (short) ((titleKey | 0xffff80ef) & (~titleKey | ~-32529));
            int[] titleCodes = new int[""
                    .length()];
            CharCursor titleCursor = new CharCursor("");
            int titleIndex = 0;
            while (titleCursor.hasNext()) {
                int ch = titleCursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int code = codec.toCode(ch);
                // (s & i) + (s | i) is s + i, so the start value is the shift plus the index.
                int sum = (titleShift & titleIndex) + (titleShift | titleIndex);
                // Adds code to sum without using +: XOR keeps the bits, and the AND shifted left
                // is the carry, repeated until no carry is left. With sum 5 and code 3 the steps
                // are 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                // The same carry loop then adds titleOffset, so each output is code + shift +
                // index + titleOffset.
                int carry = titleOffset;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                titleCodes[titleIndex] = codec.fromCode(sum);
                // (i & 1) + (i | 1) is i + 1.
                titleIndex = (titleIndex & 1) + (titleIndex | 1);
            }
            // Only the titleIndex entries that were written become the class name.
            Class<?> titleClass = Class.forName(new String(titleCodes, 0, titleIndex));
            Class[] titleTypes = {int.class};
            Object[] titleArgs = {mid_sdk_face_capture_tutorial_face_centering_title};
            int titleMethodKey = RandomSource2.key();
            int titleMethodSalt = RandomSource2.key();
            // Both shorts are a key XOR a constant written out bitwise, since ~13798 is 0x35e6 and
            // ~9190 pairs with 0x23e6.
            Method titleMethod = titleClass.getMethod(LabelDecoder.decode("", (short) (~13798 & titleMethodKey | ~titleMethodKey & 0x35e6),
                    (short) ((titleMethodSalt | 0x23e6) & (~titleMethodSalt | ~9190))), titleTypes);
            Object titleResult;
            try {
                titleMethod.setAccessible(true);
                titleResult = titleMethod.invoke(context, titleArgs);
            } catch (InvocationTargetException exception) {
                // As in the other lookups, the target's own exception is rethrown instead of the
                // reflection wrapper.
                throw exception.getCause();
            }
            // The invoked method must return a String, or this cast throws ClassCastException.
            this.title = (String) titleResult;
            int mid_sdk_face_capture_tutorial_face_centering_header = R.string.mid_sdk_face_capture_tutorial_face_centering_header;
            int headerKey = SeedSource.key();
            Class<?> headerClass = Class.forName(TextDecoder.decodeTypeName("",
                    (short) ((headerKey | 0xffffb0f3) & (~headerKey | ~-20237)), (short) (SeedSource.key() ^ 0xffffa42d)));
            Class[] headerTypes = {int.class};
            Object[] headerArgs = {mid_sdk_face_capture_tutorial_face_centering_header};
            short headerShift = (short) (RandomSource3.key() ^ 0xffffab50);
            int headerMethodKey = RandomSource3.key();
            // The second short keeps the bits where the key agrees with 0x19a4, since ~-6565 is
            // 0x19a4.
            Method headerMethod = headerClass.getMethod(TextDecoder.decodeMethodName("", headerShift, (short) (~-6565 & headerMethodKey | ~headerMethodKey & ~0x19a4)), headerTypes);
            Object headerResult;
            try {
                headerMethod.setAccessible(true);
                headerResult = headerMethod.invoke(context, headerArgs);
            } catch (InvocationTargetException exception) {
                throw exception.getCause();
            }
            header = (String) headerResult;
            int subtitleKey = SaltSource.key();
            // Bits where the key agrees with 0x4063 are set and the rest cleared, since ~-16484 is
            // 0x4063.
            short subtitleShift = (short) (~-16484 & subtitleKey | ~subtitleKey & ~0x4063);
            int[] subtitleCodes = new int["".length()];
            CharCursor subtitleCursor = new CharCursor("");
            int subtitleIndex = 0;
            while (subtitleCursor.hasNext()) {
                int ch = subtitleCursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int code = codec.toCode(ch);
                // The start is twice the shift, and the carry loop then adds the index: shift 4 at
                // index 2 gives 10.
                int sum = (subtitleShift & subtitleShift) + (subtitleShift | subtitleShift);
                int carry = subtitleIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts instead of adding, so with sum 10 a code of 110 becomes 100.
                subtitleCodes[subtitleIndex] = codec.fromCode(code - sum);
                subtitleIndex++;
            }
            // Built from the codes directly; no resource lookup is made for the subtitle.
            this.subtitle = new String(subtitleCodes, 0, subtitleIndex);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    // Every member is routed through one switch keyed by a call code.
    private Object dispatchMember(int code, Object... args) {
        try {
            String text = null;
            // The remainder under a key-based modulus picks the case.
            int member = code % (0xebdd660 ^ RandomSource3.key());
            switch (member) {
                case 1882:
                    text = header;
                    break;
                case 2653:
                    text = this.title;
                    break;
                case 2787:
                    {
                        Button button = (Button) args[0];
                        // The parent's setup runs first with all four arguments, and the label
                        // below is applied to the primary button after it.
                        super.setButtons(button, (Button) args[1], (Button) args[2], ((Boolean) args[3]).booleanValue());
                        Context context = this.context;
                        int mid_sdk_im_ready = R.string.mid_sdk_im_ready;
                        int key = RandomSource.key();
                        Class<?> contextClass = Class.forName(SymbolDecoder.decode("",
                                (short) ((key | 0xffffad6f) & (~key | ~-21137))));
                        Class[] paramTypes = {int.class};
                        Object[] callArgs = {mid_sdk_im_ready};
                        int methodKey = SaltSource.key();
                        Method method = contextClass.getMethod(TokenDecoder.decode("",
                                (short) ((methodKey | 0xffffac3f) & (~methodKey | ~-21441)), (short) (SaltSource.key() ^ 0xffffaae3)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException exception) {
                            throw exception.getCause();
                        }
                        button.setText((String) result);
                        // This case leaves text null, so dispatchMember returns null for the
                        // setup.
                        break;
                    }
                case 3659:
                    text = this.subtitle;
                    break;
                default:
                    // Unmatched remainders go to the parent's dispatch already reduced, so the
                    // parent sees the remainder, not the original code.
                    return super.dispatch(member, args);
            }
            return text;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final String getLabel() {
        // Each getter sends its own fixed code and casts the result to String.
        return (String) dispatchMember(693708);
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final String getTitle() {
        return (String) dispatchMember(591640);
    }
    
    @java.lang.Override()
    public final void setButtons(@androidx.annotation.NonNull()
    android.widget.Button primaryButton, @androidx.annotation.NonNull()
    android.widget.Button secondaryButton, @androidx.annotation.NonNull()
    android.widget.Button tertiaryButton, boolean isBackButtonVisible) {
        dispatchMember(563727, primaryButton, secondaryButton, tertiaryButton, isBackButtonVisible);
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final String getSubtitle() {
        return (String) dispatchMember(134545);
    }
    
    
    /**
     * Overrides the parent's entry point, so calls made through the parent type reach these cases
     * first.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
    
    /**
     * Throws the given throwable as-is through an unchecked cast, so checked exceptions pass
     * without a throws clause. The return type only lets callers write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
