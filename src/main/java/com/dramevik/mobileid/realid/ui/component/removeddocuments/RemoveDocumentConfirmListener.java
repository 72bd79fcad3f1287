/*
 * Forwards a dialog button click to the static RealIDRemoveDocumentFragment.onConfirmClick,
 * together with the dialog, the which value and the Kotlin Function2 stored at construction.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

import app.loader.RandomSource3;

/** {@link DialogInterface.OnClickListener} that calls {@link RealIDRemoveDocumentFragment#onConfirmClick} method. */
public final class RemoveDocumentConfirmListener implements DialogInterface.OnClickListener {
    /**
     * A raw Function2, so its argument and result types are not checked at compile time. The same
     * reference is passed on each time the button is clicked.
     */
    public final Function2 handler;

    public RemoveDocumentConfirmListener(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatch(25644, dialog, Integer.valueOf(which));
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6946:
                DialogInterface dialogInterface = (DialogInterface) initParameters[0];
                RealIDRemoveDocumentFragment.onConfirmClick(this.handler, dialogInterface, ((Integer) initParameters[1]).intValue());
                return null;
        }
        return null;
    }
    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }
}
