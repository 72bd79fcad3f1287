/*
 * Takes the date picked on the permanent resident card form, turns it into epoch milliseconds,
 * formats that with the app's default date pattern and stores the text in the view model's
 * dateOfBirth LiveData.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

import app.utils.DateFormatsKt;
import com.dramevik.mobileid.realid.DateMillisConverter;

public final class PermanentResidentDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RealIDPermanentResidentCardCompleteDataFragment fragment;

    public PermanentResidentDateSetListener(RealIDPermanentResidentCardCompleteDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month comes from DatePicker zero-based and is passed to toEpochMillis as it is; the
        // stored value is the formatted string, not the raw fields.
        this.fragment.getViewModel().dateOfBirth.setValue(DateFormatsKt.defaultDateFormat().format(new Date(DateMillisConverter.INSTANCE.toEpochMillis(year, month, day))));
    }
}
