/*
 * Takes the date picked on the naturalization certificate screen, turns it into epoch
 * milliseconds, formats that with the app's default date pattern and writes the text to the view
 * model's dateOfBirth LiveData.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

import app.utils.DateFormatsKt;
import com.dramevik.mobileid.realid.DateMillisConverter;

public final class NaturalizationDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RealIDCertificateOfNaturalizationFragment fragment;

    public NaturalizationDateSetListener(RealIDCertificateOfNaturalizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month comes from DatePicker zero-based and is passed to toEpochMillis as it is;
        // observers of dateOfBirth receive the formatted string.
        this.fragment.getViewModel().dateOfBirth.setValue(DateFormatsKt.defaultDateFormat().format(new Date(DateMillisConverter.INSTANCE.toEpochMillis(year, month, day))));
    }
}
