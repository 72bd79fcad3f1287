/*
 * Click handler that forwards the dialog and button index to dispatch. Every branch of dispatch
 * returns null without calling the dialog or any other object, so a click changes no state here.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll;

import android.content.DialogInterface;

import app.loader.RandomSource3;

public final class UnenrollCancelClickListener implements DialogInterface.OnClickListener {
    // Runs the body selected by the encoded method id.
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6946:
                DialogInterface dialog = (DialogInterface) args[0];
                int cancelRequestId = UnenrollDialogFragment.REQUEST_ID;
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatch(698772, dialogInterface, i);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
