/*
 * Takes the date picked on the two-proofs data screen, turns it into epoch milliseconds, formats
 * that with the app's default date pattern and writes the text to the LiveData returned by the
 * view model's getZipCodeInput.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

import app.utils.DateFormatsKt;
import com.dramevik.mobileid.realid.DateMillisConverter;

public final class TwoProofsDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RealIDTwoProofsCompleteDataFragment fragment;

    public TwoProofsDateSetListener(RealIDTwoProofsCompleteDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Reads the fragment's viewModel field directly rather than going through a getter.
        RealIDTwoProofsCompleteDataViewModel realIDTwoProofsCompleteDataViewModel = this.fragment.viewModel;
        if (realIDTwoProofsCompleteDataViewModel == null) {
            realIDTwoProofsCompleteDataViewModel = null;
        }
        // The month comes from DatePicker zero-based and is passed to toEpochMillis as it is; the
        // value written is the formatted string.
        realIDTwoProofsCompleteDataViewModel.getZipCodeInput().setValue(DateFormatsKt.defaultDateFormat().format(new Date(DateMillisConverter.INSTANCE.toEpochMillis(year, month, day))));
    }
}
