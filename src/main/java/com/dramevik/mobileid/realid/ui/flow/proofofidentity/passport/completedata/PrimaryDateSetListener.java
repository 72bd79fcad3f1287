/*
 * Takes a date picked in a DatePicker dialog and turns it into a Calendar time. It formats that
 * with DateFormatHelper and the default date format, then stores the string in the date-of-birth
 * value of the fragment's view model.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dramevik.mobileid.realid.DateFormatHelper;

import app.utils.DateFormatsKt;

import java.util.Calendar;

import app.loader.RandomSource3;

/** {@link DatePickerDialog.OnDateSetListener} that stores the picked date, formatted by {@link DateFormatHelper}, as the date of birth. */
public final class PrimaryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public PrimaryDateSetListener(RealIDPassportCompleteDataFragment fragment) {
        this.fragment = fragment;
    }

    public final RealIDPassportCompleteDataFragment fragment;

    @Override
    public final void onDateSet(DatePicker dp, int year, int month, int day) {
        // The three date parts are boxed to Integer so they fit the varargs array, and the case
        // unboxes them in the same order.
        dispatch(829697, dp, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6985:
                DatePicker datePicker = (DatePicker) initParameters[0];
                int year = ((Integer) initParameters[1]).intValue();
                int month = ((Integer) initParameters[2]).intValue();
                int day = ((Integer) initParameters[3]).intValue();
                // The view model is read when the date is set, not at construction, so one
                // assigned to the fragment after this listener was created is still used.
                RealIDPassportCompleteDataViewModel realIDPassportCompleteDataViewModel = this.fragment.viewModel;
                if (realIDPassportCompleteDataViewModel == null) {
                    realIDPassportCompleteDataViewModel = null;
                }
                Calendar instance = Calendar.getInstance();
                // DatePicker reports the month zero-based, just as Calendar.set expects, so no
                // offset is applied. Picking 3 March 1990 arrives as 1990, 2, 3 and sets that same
                // day. Only year, month and day change, so the time of day stays at the moment
                // getInstance was called.
                instance.set(year, month, day);
                realIDPassportCompleteDataViewModel.getDateOfBirth().setValue(DateFormatHelper.INSTANCE.formatDate(instance.getTime(), DateFormatsKt.defaultDateFormat()));
                return null;
        }
        return null;
    }

    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }
}
