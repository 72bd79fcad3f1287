// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.recognizers;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The recognizers that one recognition runs, in order. A scan activity gets them, and hands them
 * back with their results, through its intents: the recognizers' state lives in the engine of
 * this process, so an intent carries only the key under which the bundle waits here.
 */
public class RecognizerSettings {
    private static final String EXTRA_KEY = "com.microblink.entities.recognizers.RecognizerSettings";
    private static final AtomicLong nextKey = new AtomicLong(1);
    private static final Map<Long, RecognizerSettings> handedOver = new ConcurrentHashMap<>();

    @NonNull
    public final Recognizer[] recognizers;

    public RecognizerSettings(@NonNull Recognizer... recognizers) {
        this.recognizers = recognizers;
    }

    @NonNull
    public Recognizer[] getRecognizers() {
        return recognizers;
    }

    /** Puts this bundle into the intent, for the activity that the intent starts or answers. */
    public void saveToIntent(@NonNull Intent intent) {
        long key = nextKey.getAndIncrement();
        handedOver.put(key, this);
        intent.putExtra(EXTRA_KEY, key);
    }

    /** The bundle that saveToIntent put into the intent (again on each read, as a recreated activity reads it); without one, no recognizers. */
    @NonNull
    public static RecognizerSettings fromIntent(@NonNull Intent intent) {
        RecognizerSettings settings = handedOver.get(intent.getLongExtra(EXTRA_KEY, 0L));
        return settings != null ? settings : new RecognizerSettings();
    }
}
