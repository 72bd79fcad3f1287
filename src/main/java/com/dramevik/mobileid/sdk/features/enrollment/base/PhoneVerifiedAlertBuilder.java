package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.app.AlertDialog;

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity;

@stability.InferredStability(parameters = 0)
public final class PhoneVerifiedAlertBuilder extends android.app.AlertDialog.Builder {
    
    public PhoneVerifiedAlertBuilder(@annotations.NonNull()
    com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.ConfirmPhoneNumberActivity activity) {
        super(activity);
        setTitle(R.string.mid_sdk_phone_binding_device_verified_alert_title);
        setMessage(R.string.mid_sdk_phone_binding_device_verified_alert_text);
        setCancelable(false);
    }
}
