/*
 * Holds the views of a row layout that pairs a country code picker with a phone input field.
 * getRoot passes a fixed code to dispatch, which reduces it modulo a key from DispatchKey. Only a
 * result of 5315 returns the root layout; any other result yields null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;

public final class CountryCodeInputBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final CountryCodePicker countryPicker;
    @androidx.annotation.NonNull
    public final TextInputEditText phoneInput;

    public CountryCodeInputBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull CountryCodePicker countryPicker, @androidx.annotation.NonNull TextInputEditText phoneInput) {
        this.root = root;
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
    }

    // Routes each call by its code taken modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        // The divisor is 0xebdd660 XORed with DispatchKey.value(), so the case reached is fixed
        // only at runtime.
        switch (code % (0xebdd660 ^ DispatchKey.value())) {
            case 5315:
                return root;
            default:
                return null;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return (View) dispatch(164248);
    }

    
    /**
     * Exposes dispatch to other code with any code.
     */
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }
}
