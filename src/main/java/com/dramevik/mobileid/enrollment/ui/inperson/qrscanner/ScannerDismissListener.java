/*
 * Re-enables the QR scanner once a dialog is dismissed. onDismiss forwards the dialog to dispatch.
 * A remainder of 6994 sets the owning fragment's scanner state to ENABLED, and other remainders
 * return null.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner;

import android.content.DialogInterface;

import com.dramevik.mobileid.qrscanner.ScannerFragment;

import app.loader.RandomSource3;

public final class ScannerDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Fragment whose scanner state is switched on dismissal; it is set once in the constructor.
     */
    public final InPersonScanFragment fragment;

    public ScannerDismissListener(InPersonScanFragment fragment) {
        this.fragment = fragment;
    }

    // Runs the body selected by the encoded method id.
    private Object dispatch(int methodId, Object... args) {
        if ((methodId % (0xebdd660 ^ RandomSource3.nextInt3())) == 6994) {
            DialogInterface dialog = (DialogInterface) args[0];
            int stableBits = InPersonScanFragment.STABLE_BITS;
            fragment.setScannerState(ScannerFragment.ScannerState.ENABLED);
            return null;
        }

        return null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dispatch(904498, dialogInterface);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
