package com.dramevik.mobileid.realid.ui.component.removeddocuments;

import android.content.DialogInterface;

import app.loader.RandomSource3;

/** {@link DialogInterface.OnDismissListener} that calls {@link RealIDRemoveDocumentFragment#onDialogDismissed} method. */
public final class RemoveDocumentDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface it) {
        // The dialog is passed through unchanged to the fragment's static handler.
        dispatch(390303, it);
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        // Any reduction other than this case makes the dismissal a no-op.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6994:
                RealIDRemoveDocumentFragment.onDialogDismissed((DialogInterface) initParameters[0]);
                return null;
        }
        return null;
    }
    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }
}
