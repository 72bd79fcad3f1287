/*
 * Builds a feedback alert dialog that cannot be cancelled, with a title, a message and three
 * buttons. The constructor reads the title, message and neutral button text by calling a string
 * getter on the context through reflection with each resource ID. It unwraps
 * InvocationTargetException so the original cause propagates. The positive and negative buttons
 * take resource IDs directly, their listeners receive this builder, and the presenter and listener
 * passed in are kept in public fields.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.app.AlertDialog;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.annotation.NonNull;

import app.email.EmailComposer;
import app.email.FeedbackLog;
import app.loader.FileFormat;
import app.loader.MersenneTwister;
import app.loader.OffsetSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.StringCipher;
import app.loader.StringDecoder;
import app.loader.TextUtils2;

import registration.SendWithoutLogClickListener;
import registration.DismissClickListener;
import registration.LogDumpListener;

public final class FeedbackDialogBuilder extends AlertDialog.Builder {

    @NonNull
    public final FeedbackLog presenter;

    @NonNull
    public final EmailComposer listener;

    public FeedbackDialogBuilder(@NonNull final Context context,
                                 @NonNull final FeedbackLog presenter,
                                 @NonNull final EmailComposer listener) throws Throwable {

        // super(context) must run before the fields and setters below; the positive and negative
        // buttons later resolve their resource IDs through the builder's context.
        super(context);

        this.presenter = presenter;
        this.listener = listener;

        final int titleId = R.string.mid_sdk_feedback_dialog_title;
        // Class and method are looked up by decoded name on every construction, so a mismatch
        // surfaces here as ClassNotFoundException or NoSuchMethodException.
        final Class<?> titleClass = Class.forName(TextUtils2.decode("",
                (short) (MersenneTwister.value() ^ 0xffffc300)));
        final Class[] titleTypes = {int.class};
        final Object[] titleArgs = {titleId};
        final int titleMask = MersenneTwister.value();
        final Method titleGetter = titleClass.getMethod(StringCipher.unmask("", (short) ((titleMask | 0xffffb3e5) & (~titleMask | ~-19483)),
                (short) (MersenneTwister.value() ^ 0xffffd4bc)), titleTypes);
        Object title;
        try {
            titleGetter.setAccessible(true);
            title = titleGetter.invoke(context, titleArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The getter's result is cast to String, and any other return type throws
        // ClassCastException here.
        setTitle((String) title);

        final int messageId = R.string.mid_sdk_feedback_dialog_message;
        final short messageKey = (short) (RandomSource2.value() ^ 0xffffb9d3);
        final int messageMask = RandomSource2.value();
        final Class<?> messageClass = Class.forName(FileFormat.unmask("", messageKey,
                (short) ((messageMask | 0xffffa262) & (~messageMask | ~-23966))));
        final Class[] messageTypes = {int.class};
        final Object[] messageArgs = {messageId};
        final short getterKey = (short) (RandomSource3.value() ^ 0xffffae9f);
        final int getterMask = RandomSource3.value();
        final Method messageGetter = messageClass.getMethod(TextUtils2.unmask("", getterKey,
                (short) (~-28654 & getterMask | ~getterMask & ~0x6fed)), messageTypes);
        Object message;
        try {
            messageGetter.setAccessible(true);
            message = messageGetter.invoke(context, messageArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        setMessage((String) message);
        // Not cancelable, so the back key and outside taps do not close it, and the user must
        // press one of the three buttons.
        setCancelable(false);

        final int neutralId = R.string.mid_sdk_feedback_dialog_neutral_button;
        final short neutralKey = (short) (OffsetSource.value() ^ 0xffffe032);
        final int neutralMask = OffsetSource.value();
        final Class<?> neutralClass = Class.forName(TextUtils2.unscramble("", neutralKey,
                (short) ((neutralMask | 0xffff933d) & (~neutralMask | ~-27843))));
        final Class[] neutralTypes = {int.class};
        final Object[] neutralArgs = {neutralId};
        final Method neutralGetter = neutralClass.getMethod(StringDecoder.restore("",
                (short) (OffsetSource.value() ^ 0xffff8e15)), neutralTypes);
        Object neutralText;
        try {
            neutralGetter.setAccessible(true);
            neutralText = neutralGetter.invoke(context, neutralArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The neutral button takes the String already resolved above, while the two buttons below
        // pass resource IDs.
        setNeutralButton((String) neutralText,
                new DismissClickListener());
        // Both listeners are handed this builder, not the dialog it creates.
        setPositiveButton(R.string.mid_sdk_feedback_dialog_positive_button,
                new LogDumpListener(this));
        setNegativeButton(R.string.mid_sdk_feedback_dialog_negative_button,
                new SendWithoutLogClickListener(this));
    }

}
