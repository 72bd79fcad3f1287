package com.microblink.secured;

import android.content.Context;

import com.microblink.entities.recognizers.RecognizerSettings;

public interface RecognizerCallbackApi {
    /**
     * Implementations route the index and arguments to their internal handler unchanged.
     */
    public Object dispatch(int i, Object... args);

    void configure(@k.O_2 Context context, @k.O_2 RecognizerSettings recognizerSettings);

    void release(@k.O_2 Context context);
}
