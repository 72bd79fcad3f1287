/*
 * A date picker dialog that opens on the current date unless a start date is passed.
 */
package datepicker

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * Each default calls Calendar.getInstance() separately when the dialog is built, and the month is
 * zero-based, so March gives 2.
 */
@Suppress("DEPRECATION")
class CurrentDateDialog(
    context: Context,
    listener: DatePickerDialog.OnDateSetListener,
    startingYear: Int = Calendar.getInstance().get(Calendar.YEAR),
    startingMonth: Int = Calendar.getInstance().get(Calendar.MONTH),
    startingDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
) : DatePickerDialog(context, listener, startingYear, startingMonth, startingDay)
