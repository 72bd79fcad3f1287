package com.dramevik.mobileid.realid.ui.flow.sendapplication;

import android.content.DialogInterface;

/**
 * Handles the confirm button of the send-application decline dialog. It passes its fragment, the
 * dialog and the clicked button index straight to the fragment's static onConfirmDeclineClick,
 * which carries out the decline.
 */
public final class DeclineDialogConfirmListener implements DialogInterface.OnClickListener {
    public final RealIDSendApplicationDeclineDialogFragment fragment;

    public DeclineDialogConfirmListener(RealIDSendApplicationDeclineDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RealIDSendApplicationDeclineDialogFragment.onConfirmDeclineClick(this.fragment, dialogInterface, i);
    }
}
