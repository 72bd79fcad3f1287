/*
 * Serves a ScrollView as the binding root and keeps the button and PhoneNumberInput it contains
 * for direct field access. The root field is typed ScrollView, and getRoot reaches it only through
 * dispatch: remainder 5315 yields scrollView, and any other yields null. handle exposes the same
 * dispatch to callers outside the class.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding.view.PhoneNumberInput;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.loader.RandomSource3;

/**
 * Holder class for a scrollable root View with a button and a phone number input.
 */
public final class ScrollViewHolder implements ViewBinding {

    @NonNull
    public final ScrollView scrollView;
    @Override
    @NonNull
    public final View getRoot() {
        Object[] objArray = new Object[]{};
        return (View) dispatch(117503, objArray);
    }

    @NonNull
    public final Button button;

    @NonNull
    public final PhoneNumberInput phoneInput;

    private Object dispatch(int i, Object... objArray) {
        // The remainder is taken against a divisor that mixes a constant with
        // RandomSource3.nextInt3().
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315: {
                return this.scrollView;
            }
            default: {
                return null;
            }
        }
    }

    public ScrollViewHolder(
            @NonNull ScrollView scrollView,
            @NonNull Button button,
            @NonNull PhoneNumberInput phoneInput
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.phoneInput = phoneInput;
    }

    
    public Object handle(int i, Object... objArray) {
        return dispatch(i, objArray);
    }
}
