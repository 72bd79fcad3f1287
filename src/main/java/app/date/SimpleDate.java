/*
 * Holds a calendar day as plain day, month and year numbers, with months counted from 1, and can
 * build one from text using a pattern. The fields are public and unchecked, so any values can be
 * stored in them.
 */
package app.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleDate {
    public int day, month, year;

    public SimpleDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public static @Nullable SimpleDate parse(@NonNull String date, @NonNull String format) {
        Date parsed = null;
        try {
            // Locale.US fixes how month and day names are read. A string that cannot be parsed
            // leaves parsed as null, so the method returns null instead of throwing.
            parsed = new SimpleDateFormat(format, Locale.US).parse(date);
        } catch (ParseException ignore) {
        }
        SimpleDate result = null;
        if (parsed != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            result = new SimpleDate(calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        }
        return result;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @NonNull
    @Override
    public String toString() {
        // Day and month are padded to two digits and a dot follows the year, so day 5 of month 3
        // prints as 05.03. followed by the year and a final dot.
        return String.format(Locale.US, "%02d.%02d.%d.", day, month, year);
    }
}
