/*
 * Takes a date picked in a DatePicker dialog and turns it into a Calendar time. It formats that
 * with DateFormatHelper and the default date format, then stores the string as the expiration date
 * in the fragment's view model.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dramevik.mobileid.realid.DateFormatHelper;

import app.utils.DateFormatsKt;

import java.util.Calendar;

import app.loader.RandomSource3;

/** {@link DatePickerDialog.OnDateSetListener} that stores the picked date, formatted by {@link DateFormatHelper}, as the expiration date. */
public final class SecondaryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public SecondaryDateSetListener(RealIDPassportCompleteDataFragment fragment) {
        this.fragment = fragment;
    }

    public final RealIDPassportCompleteDataFragment fragment;

    @Override
    public final void onDateSet(DatePicker dp, int year, int month, int day) {
        // The picker and the three date parts are packed into the varargs array, with the numbers
        // boxed to Integer, and the case reads them back by index in that order.
        dispatch(549227, dp, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
    }

    // Selects the operation from the opcode reduced by the loader key.
    private Object dispatch(int opcode, Object... initParameters) {
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6985:
                DatePicker datePicker = (DatePicker) initParameters[0];
                int year = ((Integer) initParameters[1]).intValue();
                int month = ((Integer) initParameters[2]).intValue();
                int day = ((Integer) initParameters[3]).intValue();
                // The view model is fetched on each pick rather than stored at construction, so it
                // reflects whatever the fragment holds at that moment.
                RealIDPassportCompleteDataViewModel realIDPassportCompleteDataViewModel = this.fragment.viewModel;
                if (realIDPassportCompleteDataViewModel == null) {
                    realIDPassportCompleteDataViewModel = null;
                }
                Calendar instance = Calendar.getInstance();
                // Calendar.set takes the zero-based month DatePicker delivers: 31 December 2030
                // arrives as 2030, 11, 31. Hours, minutes and seconds keep the current time of
                // day.
                instance.set(year, month, day);
                // Uses the same helper and default format as the date-of-birth listener, so both
                // fields hold strings in one format.
                realIDPassportCompleteDataViewModel.getExpirationDate().setValue(DateFormatHelper.INSTANCE.formatDate(instance.getTime(), DateFormatsKt.defaultDateFormat()));
                return null;
        }
        return null;
    }

    public Object invoke(int opcode, Object... initParameters) {
        return dispatch(opcode, initParameters);
    }
}
