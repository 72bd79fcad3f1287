/*
 * Builds a platform alert dialog for a ConfirmPhoneNumberActivity, taking its title and message
 * from string resources. It is not cancelable, so back presses and outside touches don't dismiss
 * it. It adds no buttons itself.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.app.AlertDialog;

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class PhoneVerifiedAlertBuilder extends android.app.AlertDialog.Builder {
    
    public PhoneVerifiedAlertBuilder(@androidx.annotation.NonNull()
    com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity activity) {
        super(activity);
        setTitle(R.string.mid_sdk_phone_binding_device_verified_alert_title);
        setMessage(R.string.mid_sdk_phone_binding_device_verified_alert_text);
        setCancelable(false);
    }
}
