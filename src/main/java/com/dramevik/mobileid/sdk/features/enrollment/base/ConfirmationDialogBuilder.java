package com.dramevik.mobileid.sdk.features.enrollment.base;

import registration.CancelClickListener;
import registration.ConfirmClickListener;
import registration.StartProgressAnimation;

/**
 * Alert dialog builder with the given title and message and an "OK" button.
 */
@stability.InferredStability(parameters = 0)
public final class ConfirmationDialogBuilder extends androidx.appcompat.app.h_2.a_2 {
    
    public ConfirmationDialogBuilder(@annotations.NonNull()
    androidx.fragment.app.u_2 activity, @annotations.NonNull()
    java.lang.String title, @annotations.NonNull()
    java.lang.String message, @annotations.NonNull()
    registration.StartProgressAnimation progressTracker) {
        super(activity);
        setTitle(title);
        setMessage(message);
        setPositiveButton(R.string.mid_sdk_okay, new ConfirmClickListener(progressTracker));
        setOnCancelListener(new CancelClickListener(progressTracker));
    }
}
