/*
 * Compares a SimpleDate with today's date taken from the default Calendar. One method tells
 * whether the date falls on an earlier day, and the other counts the whole years between the two
 * dates.
 */
package app.date;

import java.util.Calendar;
import java.util.Locale;

import androidx.annotation.NonNull;

public final class DateUtils {

    public static boolean isBeforeToday(@NonNull SimpleDate date) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added to match the 1-based months of SimpleDate.
        SimpleDate today = new SimpleDate(calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));

        int[] tParts = new int[3];
        tParts[0] = today.getYear();
        tParts[1] = today.getMonth();
        tParts[2] = today.getDay();

        int[] pParts = new int[3];

        pParts[0] = date.getYear();
        pParts[1] = date.getMonth();
        pParts[2] = date.getDay();

        boolean result = false;
        // Year, month and day are compared in that order, and the first difference decides. Equal
        // dates give false.
        for (int i = 0; i < 3; ++i) {
            if (pParts[i] < tParts[i]) {
                result = true;
                break;
            } else if (pParts[i] > tParts[i]) {
                break;
            }
        }
        return result;
    }

    public static int yearsSince(@NonNull SimpleDate date) {
        Calendar calendar = Calendar.getInstance();
        SimpleDate today = new SimpleDate(calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));

        int dateInt = Integer.parseInt(String.format(Locale.US, "%04d%02d%02d",
                date.getYear(), date.getMonth(), date.getDay()));
        int todayInt = Integer.parseInt(String.format(Locale.US, "%04d%02d%02d",
                today.getYear(), today.getMonth(), today.getDay()));

        // Packing each date as yyyymmdd makes the difference divided by 10000 count only completed
        // years. A month-day of 0615 against today's 0614 thirty years later gives 299999, hence
        // 29. Integer division truncates toward zero, so a future date gives zero or a negative
        // count.
        return (todayInt - dateInt) / 10000;
    }
}
