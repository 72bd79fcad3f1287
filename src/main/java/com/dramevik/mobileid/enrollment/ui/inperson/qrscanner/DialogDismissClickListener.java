/*
 * Dismisses the clicked dialog. onClick forwards the dialog and button index to dispatch, which
 * calls dismiss only when the id's remainder is 6946; any other remainder returns null and does
 * nothing.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner;

import android.content.DialogInterface;

import app.loader.RandomSource3;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    // Runs the body selected by the encoded method id.
    private Object dispatch(int methodId, Object... args) {
        int mutationId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        if (mutationId != 6946) {
            return null;
        }
        DialogInterface dialog = (DialogInterface) args[0];
        int stableBits = InPersonScanFragment.STABLE_BITS;
        dialog.dismiss();
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatch(726819, dialogInterface, i);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
