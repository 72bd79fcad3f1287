/*
 * Holds a ConstraintLayout root and the single TextView inside it. getRoot sends a fixed code to
 * dispatch, which returns rootView when the code modulo a key from DispatchKey equals 5315 and
 * null otherwise.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import guard.DispatchKey;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final TextView textView;

    public SimpleTextBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    // Routes each call by its code taken modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        // The divisor, 0xebdd660 XORed with DispatchKey.value(), is known only at runtime.
        switch (code % (0xebdd660 ^ DispatchKey.value())) {
            case 5315:
                return rootView;
            default:
                return null;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        return (View) dispatch(482114);
    }

    
    /**
     * Lets other code reach dispatch with any code.
     */
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }
}
