/*
 * Date subclass whose toString goes through a code-switched handler that copies the instant into a
 * Calendar and formats it with DateFormats.format. Codes the handler does not recognise yield
 * null, including calls made through the public dispatch.
 */
package util.format;

import java.util.Calendar;
import java.util.Date;

import app.loader.RandomSource3;

public class TimestampDate extends Date {

    public TimestampDate(long time) {
        super(time);
    }

    private Object handle(int code, Object... args) {
        if (code % (0xebdd660 ^ RandomSource3.nextInt3()) != 8505) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.getInstance supplies the default time zone and locale; only the instant
            // comes from this date.
            calendar.setTime(this);
            return DateFormats.format(calendar);
        }
    }

    public TimestampDate() {
        super();
    }

    @Override
    public String toString() {
        return (String)this.handle(522700);
    }

    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }
}
