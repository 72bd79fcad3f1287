/*
 * When the naturalization certificate date field is tapped, this listener opens a
 * CurrentDateDialog set to today's date. The picked date goes to the fragment's dateSetListener
 * field.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization;

import java.util.Calendar;

import android.view.View;

import datepicker.CurrentDateDialog;

public final class NaturalizationDateClickListener implements View.OnClickListener {
    public final RealIDCertificateOfNaturalizationFragment fragment;

    public NaturalizationDateClickListener(RealIDCertificateOfNaturalizationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calendar.MONTH is zero-based, with January as 0, which is the same month numbering
     * DatePickerDialog uses.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Gives the tapped view focus in touch mode before the dialog is shown.
        view.requestFocusFromTouch();
        // today's date: the defaults of the three int arguments (bitmask 28 of the compiled call)
        new CurrentDateDialog(this.fragment.requireContext(), this.fragment.dateSetListener, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show();
    }
}
