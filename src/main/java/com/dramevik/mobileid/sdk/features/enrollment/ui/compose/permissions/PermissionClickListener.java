/*
 * Adapts a Kotlin no-argument callback to a View click listener: each click is passed to a private
 * code-selected dispatcher, which runs the callback when the selector matches.
 */
package com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions;

import android.view.View;

import app.loader.RandomSource3;

public final class PermissionClickListener implements View.OnClickListener {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public PermissionClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
    }

    private Object dispatchClick(int code, Object... args) {
        // The selector is the code modulo a divisor built from RandomSource3.nextInt2(). Only 6948
        // invokes the callback. Every other value does nothing and returns null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt2())) {
            case 6948:
                View view = (View) args[0];
                int stability = InfoButtonView.stability;
                this.callback.invoke();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(91089, view);
    }

    /**
     * Lets other callers drive the same dispatcher with their own code. The arguments must match
     * the casts of the selected case, for example a View first for 6948.
     */
    public Object call(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
