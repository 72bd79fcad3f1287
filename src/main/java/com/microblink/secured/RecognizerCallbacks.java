/*
 * Implements the recognizer callbacks by passing configure, release and any external dispatch call
 * to one private integer-keyed dispatcher. Configure packs the context and then the settings, and
 * release packs only the context.
 */
package com.microblink.secured;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerSettings;

import app.loader.RandomSource3;

public final class RecognizerCallbacks implements RecognizerCallbackApi {
    // The method index is resolved against a runtime key; the handlers only cast their arguments.
    private Object dispatchInternal(int methodIndex,
                                    Object... params) {
        // Each matching branch reads its arguments by position and casts them, so their order and
        // types must match what configure or release supply. Every path returns null.
        switch (methodIndex % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2081:
                Context context = (Context) params[0];
                RecognizerSettings recognizerSettings = (RecognizerSettings) params[1];
                break;
            case 2777:
                Context context2 = (Context) params[0];
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void configure(@androidx.annotation.NonNull Context context, @androidx.annotation.NonNull RecognizerSettings recognizerSettings) {
        dispatchInternal(310598, context, recognizerSettings);
    }

    @Override
    public final void release(@androidx.annotation.NonNull Context context) {
        dispatchInternal(731999, context);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
