/*
 * Declares the recognizer callback contract: configure with a context and settings, release with a
 * context, and a generic integer-indexed varargs dispatch.
 */
package com.microblink.secured;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerSettings;

public interface RecognizerCallbackApi {
    public Object dispatch(int i, Object... args);

    void configure(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull RecognizerSettings recognizerSettings);

    void release(@androidx.annotation.NonNull Context context);
}
