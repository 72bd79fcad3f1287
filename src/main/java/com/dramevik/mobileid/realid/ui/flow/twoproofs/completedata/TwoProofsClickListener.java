package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata;

import android.view.View;

import datepicker.CurrentDateDialog;

/**
 * The date chosen in this dialog goes to the fragment's dateSetListener, which must be set before
 * the first click.
 */
public final class TwoProofsClickListener implements View.OnClickListener {
    public final RealIDTwoProofsCompleteDataFragment fragment;

    public TwoProofsClickListener(RealIDTwoProofsCompleteDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Takes focus from touch first so the tapped field is focused before the dialog appears.
        view.requestFocusFromTouch();
        // bitmask 28 selects the defaults of the three int arguments
        new CurrentDateDialog(this.fragment.requireContext(), this.fragment.getOnDateSetListener(), 0, 0, 0, 28, null).show();
    }
}
