/*
 * Holds five display strings and a primary-button setup for a step implementing TipsStep. The
 * constructor resolves title, header, tips title and tips message through reflection. Each time it
 * finds a class and a one-int method by names produced by decoders, then invokes that method on
 * context with a string resource id. The subtitle comes straight from a decoder. The getters and
 * setButtons send fixed codes to dispatchMember, which reduces them by a key-based modulus. It
 * then returns a stored text, runs the button setup, or passes the code to the parent's dispatch.
 * Throwables from construction or dispatch are rethrown unchanged.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import kotlin.Unit;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.DualKeyDecoder;
import app.loader.KeyedDecoder;
import app.loader.MaskSource;
import app.loader.NameDecoder;
import app.loader.OffsetSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.ShiftSource;
import app.loader.StringDecoder;
import app.loader.TextDecoder;


@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class FaceCaptureTutorialTexts extends com.dramevik.mobileid.sdk.features.enrollment.base.AbstractButtonStyle implements registration.TipsStep {
    /**
     * Kept because button setup resolves its label through the context after construction.
     */
    @androidx.annotation.NonNull()
    public final android.content.Context context;
    /**
     * Invoked synchronously each time the button-setup case runs, before the label is set.
     */
    @androidx.annotation.NonNull()
    public final kotlin.jvm.functions.Function0<Unit> onContinueCallback;
    /**
     * The five text fields are filled once in the constructor; the text cases in dispatchMember
     * only return them.
     */
    @androidx.annotation.NonNull()
    public final String title;
    @androidx.annotation.NonNull()
    public final String header;
    @androidx.annotation.NonNull()
    public final String subtitle;
    @androidx.annotation.NonNull()
    public final String tipsTitle;
    @androidx.annotation.NonNull()
    public final String tipsMessage;
    
    // Texts are resolved by reflective lookups invoked on the context with string resource ids.
    public FaceCaptureTutorialTexts(@androidx.annotation.NonNull() android.content.Context context, @androidx.annotation.NonNull() kotlin.jvm.functions.Function0<Unit> onContinueCallback) {
        try {
            this.context = context;
            this.onContinueCallback = onContinueCallback;
            int mid_sdk_face_capture_tutorial_bring_your_phone_title = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_title;
            int titleKey = RandomSource3.key();
            // (k | c) & (~k | ~c) equals k ^ c, and both constants here are the same value, so the
            // short is the key XORed with it. The same pattern recurs in the lookups below.
            Class<?> titleClass = Class.forName(StringDecoder.decodeClassName("",
                    (short) ((titleKey | 0xffffd623) & (~titleKey | ~-10717))));
            // Each lookup has one shape: find a class by name, find a public method taking a
            // single int, and invoke it on context with a string resource id. The result is cast
            // to String, so the resolved method must return one.
            Class[] titleTypes = {int.class};
            Object[] titleArgs = {mid_sdk_face_capture_tutorial_bring_your_phone_title};
            int titleMethodKey = RandomSource3.key();
            Method titleMethod = titleClass.getMethod(DualKeyDecoder.decode("", (short) ((titleMethodKey | 0xffffca2f) & (~titleMethodKey | ~-13777)),
                    (short) (RandomSource3.key() ^ 0xffffd613)), titleTypes);
            Object titleResult;
            try {
                // setAccessible lifts access checks before the reflective call.
                titleMethod.setAccessible(true);
                titleResult = titleMethod.invoke(context, titleArgs);
            } catch (InvocationTargetException exception) {
                // Unwrapping throws the invoked method's own exception instead of the reflection
                // wrapper, and the outer catch rethrows it unchanged.
                throw exception.getCause();
            }
            title = (String) titleResult;
            int mid_sdk_face_capture_tutorial_bring_your_phone_header = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_header;
            short headerShift = (short) (RandomSource.key() ^ 0xffffb70f);
            // Sized to the input length. headerIndex counts the entries actually written, and only
            // that many become the class name.
            int[] headerCodes = new int["".length()];
            CharCursor headerCursor = new CharCursor("");
            int headerIndex = 0;
            while (headerCursor.hasNext()) {
                int ch = headerCursor.next();
                CharCodec codec = CharCodec.forCodePoint(ch);
                int code = codec.toCode(ch);
                // (a & a) + (a | a) is 2a, and (x & y) + (x | y) is x + y. So each output is the
                // input code plus twice the shift plus the index: shift 3 at index 2 adds 8.
                int offset = (headerShift & headerShift) + (headerShift | headerShift) + headerIndex;
                headerCodes[headerIndex] = codec.fromCode((offset & code) + (offset | code));
                // (i & 1) + (i | 1) is i + 1: for 4 it gives 0 + 5 = 5, and for 5 it gives 1 + 5 =
                // 6.
                headerIndex = (headerIndex & 1) + (headerIndex | 1);
            }
            Class<?> headerClass = Class.forName(new String(headerCodes, 0, headerIndex));
            Class[] headerTypes = {int.class};
            Object[] headerArgs = {mid_sdk_face_capture_tutorial_bring_your_phone_header};
            int headerMethodKey = RandomSource3.key();
            Method headerMethod = headerClass.getMethod(StringDecoder.decodeMethodName("", (short) ((headerMethodKey | 0xffff82f9) & (~headerMethodKey | ~-32007))), headerTypes);
            Object headerResult;
            try {
                headerMethod.setAccessible(true);
                headerResult = headerMethod.invoke(context, headerArgs);
            } catch (InvocationTargetException exception) {
                throw exception.getCause();
            }
            header = (String) headerResult;
            // The subtitle comes directly from the decoder, not from a resource; each of its two
            // keys is XORed with a constant.
            subtitle = KeyedDecoder.decode("", (short) (OffsetSource.key() ^ 0xffffe233),
                    (short) (OffsetSource.key() ^ 0xfffffb48));
            int mid_sdk_face_capture_tutorial_bring_your_phone_tips_title = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_tips_title;
            Class<?> tipsTitleClass = Class.forName(StringDecoder.decodeTypeName("",
                    (short) (RandomSource.key() ^ 0xffff8472)));
            Class[] tipsTitleTypes = {int.class};
            Object[] tipsTitleArgs = {mid_sdk_face_capture_tutorial_bring_your_phone_tips_title};
            int tipsTitleKey = ShiftSource.key();
            Method tipsTitleMethod = tipsTitleClass.getMethod(StringDecoder.decodeMemberName("", (short) ((tipsTitleKey | 0x1c1f) & (~tipsTitleKey | ~7199))), tipsTitleTypes);
            Object tipsTitleResult;
            try {
                tipsTitleMethod.setAccessible(true);
                tipsTitleResult = tipsTitleMethod.invoke(context, tipsTitleArgs);
            } catch (InvocationTargetException exception) {
                throw exception.getCause();
            }
            tipsTitle = (String) tipsTitleResult;
            int mid_sdk_face_capture_tutorial_face_centering_tips_message = R.string.mid_sdk_face_capture_tutorial_face_centering_tips_message;
            int messageKey = MaskSource.key();
            int messageSalt = MaskSource.key();
            // The second short keeps the bits where the salt agrees with 0x5e4c, since ~-24141 is
            // 0x5e4c; the result is the XNOR of the two.
            Class<?> messageClass = Class.forName(NameDecoder.decode("",
                    (short) ((messageKey | 0xffff8b19) & (~messageKey | ~-29927)), (short) (~-24141 & messageSalt | ~messageSalt & ~0x5e4c)));
            Class[] messageTypes = {int.class};
            Object[] messageArgs = {mid_sdk_face_capture_tutorial_face_centering_tips_message};
            int messageMethodKey = RandomSource2.key();
            Method messageMethod = messageClass.getMethod(StringDecoder.decodeCallName("",
                    (short) ((messageMethodKey | 0x10fb) & (~messageMethodKey | ~4347))), messageTypes);
            Object messageResult;
            try {
                messageMethod.setAccessible(true);
                messageResult = messageMethod.invoke(context, messageArgs);
            } catch (InvocationTargetException exception) {
                throw exception.getCause();
            }
            tipsMessage = (String) messageResult;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, leaves the constructor unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    // Every member is routed through one switch keyed by a call code.
    private Object dispatchMember(int code, Object... args) {
        try {
            String text = null;
            // The remainder of the code under a key-based modulus picks the case; getters pass
            // fixed codes and expect a stored text back.
            int member = code % (0xebdd660 ^ RandomSource3.key());
            switch (member) {
                case 1882:
                    text = header;
                    break;
                case 2653:
                    text = title;
                    break;
                case 2787:
                    {
                        // Only args[0] is used, cast to Button and kept as a TextView. The other
                        // buttons and the flag are only cast or unboxed, so wrong types still
                        // throw.
                        TextView view = (Button) args[0];
                        Button secondaryButton = (Button) args[1];
                        Button tertiaryButton = (Button) args[2];
                        ((Boolean) args[3]).booleanValue();
                        // The continue callback runs here, during setup, before the label is
                        // resolved.
                        this.onContinueCallback.invoke();
                        Context context = this.context;
                        int mid_sdk_button_continue = R.string.mid_sdk_button_continue;
                        int key = RandomSource2.key();
                        short shift = (short) ((key | 0x4a67) & (~key | ~19047));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(ch);
                            // Adds shift XOR index to each code: shift 5 at index 3 adds 6.
                            codes[index] = codec.fromCode((shift ^ index) + codec.toCode(ch));
                            index = (index & 1) + (index | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, index));
                        Class[] paramTypes = {int.class};
                        Object[] callArgs = {mid_sdk_button_continue};
                        Method method = contextClass.getMethod(TextDecoder.decode("", (short) (SeedSource.key() ^ 0xffffc50b)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, callArgs);
                        } catch (InvocationTargetException exception) {
                            throw exception.getCause();
                        }
                        view.setText((String) result);
                        // This case leaves text null, so dispatchMember returns null for the
                        // button setup.
                        break;
                    }
                case 3659:
                    text = subtitle;
                    break;
                case 4013:
                    text = tipsMessage;
                    break;
                case 4295:
                    text = tipsTitle;
                    break;
                default:
                    // Unmatched remainders go to the parent's dispatch already reduced.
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
        // Each getter sends its own fixed code and casts whatever dispatchMember returns to
        // String.
        return (String) dispatchMember(478681);
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final String getTitle() {
        return (String) dispatchMember(77445);
    }
    
    @java.lang.Override()
    public final void setButtons(@androidx.annotation.NonNull()
    android.widget.Button primaryButton, @androidx.annotation.NonNull()
    android.widget.Button secondaryButton, @androidx.annotation.NonNull()
    android.widget.Button tertiaryButton, boolean isBackButtonVisible) {
        // The flag is boxed into the varargs array, and the setup case unboxes it as args[3].
        dispatchMember(217814, primaryButton, secondaryButton, tertiaryButton, isBackButtonVisible);
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final String getSubtitle() {
        return (String) dispatchMember(218686);
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final String getTipsMessage() {
        return (String) dispatchMember(22711);
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final String getTipsTitle() {
        return (String) dispatchMember(705470);
    }
    
    
    /**
     * Public entry point, so calls made through the parent type reach these cases; unmatched ones
     * continue to the parent.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
    
    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
