/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. Clicks go through a
 * code-selected dispatcher that invokes the callback on a match.
 */
package com.dramevik.mobileid.tutorial;

import android.content.DialogInterface;

import app.loader.RandomSource3;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public DialogConfirmListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
    }

    private Object dispatchClick(int code, Object... args) {
        // The code is taken modulo a divisor from RandomSource3.nextInt2(). Only 6946 invokes the
        // callback, and any other value returns null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt2())) {

            case 6946:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // The button index is read but never consulted, so every button that reaches this
                // case triggers the same callback.
                int whichButton = (Integer) args[1];
                callback.invoke();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(661376, dialog, which);
    }

    /**
     * Runs the same dispatcher with a caller-supplied code and arguments.
     */
    public Object call(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
