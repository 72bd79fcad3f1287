/*
 * Handles the cancel button of the send-application decline dialog. It passes its fragment, the
 * dialog and the clicked button index straight to the fragment's static onCancelClick, which
 * decides what happens.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication;

import android.content.DialogInterface;

public final class DeclineDialogCancelListener implements DialogInterface.OnClickListener {
    public final RealIDSendApplicationDeclineDialogFragment fragment;

    public DeclineDialogCancelListener(RealIDSendApplicationDeclineDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RealIDSendApplicationDeclineDialogFragment.onCancelClick(this.fragment, dialogInterface, i);
    }
}
