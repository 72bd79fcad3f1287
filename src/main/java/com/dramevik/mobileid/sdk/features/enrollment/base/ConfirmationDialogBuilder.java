/*
 * Configures the builder completely in its constructor, so callers only need to create or show the
 * dialog. The same progress tracker goes to the OK-button listener and to the cancel listener, so
 * the button and cancellation are both covered.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import registration.CancelClickListener;
import registration.ConfirmClickListener;
import registration.StartProgressAnimation;

/**
 * Alert dialog builder with the given title and message and an "OK" button.
 */
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class ConfirmationDialogBuilder extends androidx.appcompat.app.AlertDialog.Builder {
    
    public ConfirmationDialogBuilder(@androidx.annotation.NonNull()
    androidx.fragment.app.FragmentActivity activity, @androidx.annotation.NonNull()
    java.lang.String title, @androidx.annotation.NonNull()
    java.lang.String message, @androidx.annotation.NonNull()
    registration.StartProgressAnimation progressTracker) {
        super(activity);
        setTitle(title);
        setMessage(message);
        setPositiveButton(R.string.mid_sdk_okay, new ConfirmClickListener(progressTracker));
        // Cancellation covers back presses and outside touches, which the positive-button listener
        // never sees.
        setOnCancelListener(new CancelClickListener(progressTracker));
    }
}
