/*
 * Opens a CurrentDateDialog when the view it is attached to is clicked. The dialog is preset to
 * today's year, month and day, and the fragment's date-set listener is handed to it.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata;

import java.util.Calendar;

import android.content.Context;
import android.view.View;

import datepicker.CurrentDateDialog;

import app.loader.RandomSource3;

/** {@link View.OnClickListener} that shows a {@link CurrentDateDialog}. */
public final class PassportDateFieldClickListener implements View.OnClickListener {
    public PassportDateFieldClickListener(RealIDPassportCompleteDataFragment fragment) {
        this.fragment = fragment;
    }

    public final RealIDPassportCompleteDataFragment fragment;

    @Override
    public final void onClick(View it) {
        dispatch(390257, it);
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948:
                View view = (View) initParameters[0];
                RealIDPassportCompleteDataFragment realIDPassportCompleteDataFragment = this.fragment;
                // Gives the tapped view focus first, so it stays the focused field while the
                // dialog is shown over it.
                view.requestFocusFromTouch();
                Context context = realIDPassportCompleteDataFragment.requireContext();
                // requireContext throws IllegalStateException if the fragment is not attached.
                // Today's date is read from three separate Calendar instances. Calendar.MONTH is
                // zero-based, so January is passed as 0.
                CurrentDateDialog dialog = new CurrentDateDialog(context, realIDPassportCompleteDataFragment.getDateSetListener(), Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                dialog.show();
                return null;
        }
        return null;
    }
    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }
}
