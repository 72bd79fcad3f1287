/*
 * When a dialog is dismissed, refreshes one row of the removal fragment's document list by asking
 * its adapter to rebind the item at the position captured at construction.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments;

import android.content.DialogInterface;

import app.loader.RandomSource3;

/** {@link DialogInterface.OnDismissListener} that tells the fragment's adapter that the item at {@code position} changed. */
public final class RemoveDocumentCancelListener implements DialogInterface.OnDismissListener {
    public final RealIDRemoveDocumentFragment fragment;
    public final int position;

    public RemoveDocumentCancelListener(RealIDRemoveDocumentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        dispatch(923196, it);
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6994:
                DialogInterface dialog = (DialogInterface) initParameters[0];
                RealIDRemoveDocumentFragment fragment = this.fragment;
                int position = this.position;
                // notifyItemChanged makes the RecyclerView rebind that row from the adapter's
                // current data. The position is fixed at construction, so it must still index a
                // valid item when the dialog closes.
                fragment.getDocumentAdapter().notifyItemChanged(position);
                return null;
        }
        return null;
    }
    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }
}
