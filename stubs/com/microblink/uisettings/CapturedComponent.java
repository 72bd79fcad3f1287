// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.uisettings;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.microblink.entities.recognizers.RecognizerSettings;

/**
 * The settings of a scan activity (BaseScanActivity.createUISettings): the recognizers that its
 * starting intent handed over, which the activity saves back into its result intent.
 */
public abstract class CapturedComponent {
    @NonNull
    public final RecognizerSettings bundle;

    protected CapturedComponent(@NonNull Intent intent) {
        bundle = RecognizerSettings.fromIntent(intent);
    }

    @NonNull
    public RecognizerSettings getBundle() {
        return bundle;
    }
}
