/*
 * Click handler that passes the dialog and button index to dispatch, whose branches all return
 * null. The branch for remainder 6946 only casts the dialog and reads
 * IssuerUnenrollmentDialog.REQUEST_ID, so a click leaves the dialog and other state unchanged.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment;

import android.content.DialogInterface;

import app.loader.RandomSource3;

public final class IssuerUnenrollCancelClickListener implements DialogInterface.OnClickListener {

    // Runs the body selected by the encoded method id.
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6946:
                DialogInterface dialog = (DialogInterface) args[0];
                int requestId = IssuerUnenrollmentDialog.REQUEST_ID;
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatch(493094, dialogInterface, i);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
