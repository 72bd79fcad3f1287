/*
 * Forwards a dialog button click, with the dialog and the button's which value, to the static
 * RealIDRemoveDocumentFragment.onCancelClick. The class holds no state, so one instance can serve
 * any dialog.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments;

import android.content.DialogInterface;

import app.loader.RandomSource3;

/** {@link DialogInterface.OnClickListener} that calls {@link RealIDRemoveDocumentFragment#onCancelClick} method. */
public final class RemoveDocumentClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is boxed to Integer so it can travel in the varargs array, and is unboxed again
        // before the fragment call.
        dispatch(306114, dialog, Integer.valueOf(which));
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6946:
                RealIDRemoveDocumentFragment.onCancelClick((DialogInterface) initParameters[0], ((Integer) initParameters[1]).intValue());
                return null;
        }
        return null;
    }
    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }
}
