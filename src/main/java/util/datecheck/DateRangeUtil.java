/*
 * Checks whether a document date lies strictly within allowedSeconds of a system date, routing the
 * call through dispatch.
 */
package util.datecheck;

import java.util.Date;

import app.loader.RandomSource3;

public class DateRangeUtil {
    public static boolean isWithinRange(Date documentDate, Date systemDate, long allowedSeconds) {
        // allowedSeconds is boxed to Long for the varargs; if the reduced code reaches no case,
        // dispatch returns null and the boolean cast throws NullPointerException.
        return (boolean) dispatch(0x42313, documentDate, systemDate, allowedSeconds);
    }

    public static Object dispatch(int opCode, Object... args) {
        int op = opCode % (RandomSource3.nextInt3() ^ 0xEBDD660);
        Date date1;

        switch (op) {
            case 2:
                Date documentDate = (Date) args[0];
                Date systemDate = (Date) args[1];
                long allowedSeconds = (long) args[2];

                date1 = systemDate;
                long numberOfSeconds = allowedSeconds;

                Date date2 = documentDate;
                // open interval of the given number of seconds around the system date
                long startRangeDate = date1.getTime() - numberOfSeconds * 1000;
                long endRangeDate = systemDate.getTime() + numberOfSeconds * 1000;
                // With a system time of 1,000,000 ms and 5 seconds, the range runs from 995,000 to
                // 1,005,000 exclusive, so a document at exactly 995,000 gives false. A negative
                // allowedSeconds makes the range empty.
                return date2.getTime() > startRangeDate && date2.getTime() < endRangeDate;
        }

        return null;
    }
}
