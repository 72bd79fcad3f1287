/*
 * Supplies four texts and a ready button label for a button-style screen. The constructor resolves
 * the title, header and subtitle by invoking a string getter on the context reflectively with each
 * resource ID. It decodes the action text directly and stores all four in final fields. setButtons
 * lets the parent configure the buttons, then replaces the OK button text with a string resolved
 * the same way. Any Throwable from lookup, invocation or decoding is rethrown unchanged through
 * sneakyThrow.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.content.Context;
import android.widget.Button;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;

import app.loader.GlyphDecoder;
import app.loader.MaskSource;
import app.loader.MersenneTwister;
import app.loader.OffsetSource;
import app.loader.PadSource;
import app.loader.RandomSource3;
import app.loader.ShiftSource;
import app.loader.StringCipher;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextCipher;
import app.loader.TimeSeedGenerator;

/**
 * Texts and ready button label of the face capture tutorial. */
public final class FeedbackTexts extends AbstractButtonStyle {

    /**
     * Kept so setButtons can resolve the ready label after construction.
     */
    @NonNull
    public final Context context;

    @NonNull
    public final String title;
    @NonNull
    public final String header;
    @NonNull
    public final String subtitle;
    @NonNull
    public final String actionText;

    public FeedbackTexts(@NonNull final Context context) {

        // The whole body is wrapped so checked reflection exceptions can leave a constructor that
        // declares none; if anything throws, the object is never returned.
        try {
            this.context = context;

            final int titleId = R.string.mid_sdk_face_capture_tutorial_center_your_face_title;
            final int titleKey = MaskSource.value();
            final Class<?> titleClass = Class.forName(SymbolDecoder.decode("",
                    (short) ((titleKey | 0xecb) & (~titleKey | ~3787))));
            final Class[] titleTypes = {int.class};
            final Object[] titleArgs = {titleId};
            final int titleMaskFirst = RandomSource3.value();
            final int titleMaskSecond = RandomSource3.value();
            final Method titleGetter = titleClass.getMethod(GlyphDecoder.decode("", (short) (~-22867 & titleMaskFirst | ~titleMaskFirst & ~0x5952),
                    (short) ((titleMaskSecond | 0xffffadc7) & (~titleMaskSecond | ~-21049))), titleTypes);
            Object titleText;
            try {
                titleGetter.setAccessible(true);
                titleText = titleGetter.invoke(context, titleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast fails with ClassCastException if the getter returns anything but a String.
            this.title = (String) titleText;

            final int headerId = R.string.mid_sdk_face_capture_tutorial_connect_points_header;
            final Class<?> headerClass = Class.forName(StringDecoder.decode("",
                    (short) (ShiftSource.value() ^ 0x6f13)));
            final Class[] headerTypes = {int.class};
            final Object[] headerArgs = {headerId};
            final int headerMask = OffsetSource.value();
            final Method headerGetter = headerClass.getMethod(StringCipher.decode("", (short) (~-10099 & headerMask | ~headerMask & ~0x2772),
                    (short) (OffsetSource.value() ^ 0xffffbcdc)), headerTypes);
            Object headerText;
            try {
                headerGetter.setAccessible(true);
                headerText = headerGetter.invoke(context, headerArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.header = (String) headerText;

            final int subtitleId = R.string.mid_sdk_face_capture_tutorial_connect_points_subtitle;
            final int subtitleKey = PadSource.value();
            final Class<?> subtitleClass = Class.forName(StringDecoder.unmask("", (short) (~-22369 & subtitleKey | ~subtitleKey & ~0x5760)));
            final Class[] subtitleTypes = {int.class};
            final Object[] subtitleArgs = {subtitleId};
            final int subtitleMask = TimeSeedGenerator.value();
            final Method subtitleGetter = subtitleClass.getMethod(StringDecoder.expand("", (short) (~-13436 & subtitleMask | ~subtitleMask & ~0x347b)), subtitleTypes);
            Object subtitleText;
            try {
                subtitleGetter.setAccessible(true);
                subtitleText = subtitleGetter.invoke(context, subtitleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.subtitle = (String) subtitleText;

            // Unlike the other three, the action text is not a resource lookup; it comes straight
            // from the decoder.
            final int actionKey = RandomSource3.value();
            final int actionMask = RandomSource3.value();
            this.actionText = TextCipher.decode("", (short) ((actionKey | 0xffffe2db) & (~actionKey | ~-7461)),
                    (short) (~-10460 & actionMask | ~actionMask & ~0x28db));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    @NonNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final void setButtons(@NonNull final Button okButton,
                                 @NonNull final Button negativeButton,
                                 @NonNull final Button neutralButton,
                                 final boolean isFeedbackEnabled) {

        try {
            // The parent configures all three buttons first, and only the OK button's text is
            // changed afterwards, so this order decides which text the OK button shows.
            super.setButtons(okButton, negativeButton, neutralButton, isFeedbackEnabled);

            final Context context = this.context;
            final int readyId = R.string.mid_sdk_im_ready;
            final int readyKey = MersenneTwister.value();
            final Class<?> readyClass = Class.forName(StringDecoder.unscramble("",
                    (short) (~-19603 & readyKey | ~readyKey & ~0x4c92)));
            final Class[] readyTypes = {int.class};
            final Object[] readyArgs = {readyId};
            final int readyMask = PadSource.value();
            final Method readyGetter = readyClass.getMethod(StringDecoder.reveal("",
                    (short) ((readyMask | 0xfffff47d) & (~readyMask | ~-2947))), readyTypes);
            Object readyText;
            try {
                readyGetter.setAccessible(true);
                readyText = readyGetter.invoke(context, readyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            okButton.setText((String) readyText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NonNull
    public final String getLabel() {
        // getLabel returns the header, not the title, which getTitle returns.
        return this.header;
    }

    @Override
    @NonNull
    public final String getFooter() {
        // The footer is the decoded action text.
        return this.actionText;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the compiler sees no checked
        // exception. The erased cast does nothing at run time, and the original Throwable is
        // thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), though the method never returns.
        throw (T) thrown;
    }
}
