/*
 * Converts between Calendar values and text through an English-locale SimpleDateFormat. When
 * formatting it inserts a colon after the 26th character, and before parsing it removes the
 * character at index 26. format, now and parse each box their arguments and call dispatch with a
 * fixed code. Any throwable, including the checked ParseException, escapes unchecked through
 * rethrow.
 */
package util.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.loader.RandomSource3;

public class DateFormats {

    public static Object dispatch(int code, Object... args) {
        try {
            Object result;
            switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2: {
                    Calendar calendar = (Calendar)args[0];
                    Date time = calendar.getTime();
                    String formatted = new SimpleDateFormat("", Locale.ENGLISH).format(time);
                    StringBuilder builder = new StringBuilder();
                    // The formatted text must be at least 26 characters or substring throws. For
                    // example, a 31-character result becomes 32 characters, with ":" at index 26.
                    result = builder.append(formatted.substring(0, 26)).append(":").append(formatted.substring(26)).toString();
                    break;
                }
                case 3:
                    // now reuses format on the current time, so it follows exactly the same path
                    // as format.
                    result = format(Calendar.getInstance());
                    break;
                case 4: {
                    String text = (String)args[0];
                    Calendar calendar = Calendar.getInstance();
                    // The calendar is stored as the result before parsing, but a parse failure
                    // leaves through the catch, so it is returned only on success.
                    result = calendar;

                    String normalized = text.replace("", "+0000");
                    String trimmed;
                    try {
                        // Dropping index 26 undoes the inserted colon. Input shorter than 27
                        // characters becomes a ParseException at offset 0 instead of an index
                        // error.
                        trimmed = normalized.substring(0, 26) + normalized.substring(27);
                    } catch (IndexOutOfBoundsException e) {
                        throw new ParseException("Invalid length", 0);
                    }

                    calendar.setTime(new SimpleDateFormat("", Locale.ENGLISH).parse(trimmed));
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Casts of bad arguments, such as a ClassCastException, also leave through this path
            // unchanged.
            throw rethrow(thrown);
        }
    }

    public static String format(Calendar calendar) {
        Object[] args = new Object[]{calendar};
        return (String)dispatch(177633, args);
    }

    public static String now() {
        Object[] args = new Object[0];
        return (String)dispatch(271124, args);
    }

    public static Calendar parse(String text) {
        Object[] args = new Object[]{text};
        return (Calendar)dispatch(869461, args);
    }

    // Throws any exception unchecked, so callers need no throws clause
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
