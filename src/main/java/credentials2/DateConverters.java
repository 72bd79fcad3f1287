/*
 * Room type converters between LocalDate and epoch seconds in the device's default time zone.
 */
package credentials2;

import androidx.room.TypeConverter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;

import org.jetbrains.annotations.Nullable;

public final class DateConverters {
    /**
     * The zone is captured once at class load, so a later change of the system time zone is not
     * seen.
     */
    public static final ZoneId zoneId = ZoneId.systemDefault();

    @TypeConverter
    @Nullable
    public static Long toEpochMillisOrNull(@Nullable LocalDate localDate) {
        if (localDate != null) {
            ChronoZonedDateTime atStartOfDay = localDate.atStartOfDay(zoneId);
            if (atStartOfDay != null) {
                // The value is in seconds, not milliseconds. For example, 1970-01-02 in UTC gives
                // 86400, and toLocalDate turns 86400 back into 1970-01-02.
                return Long.valueOf(atStartOfDay.toEpochSecond());
            }
        }
        return null;
    }

    @TypeConverter
    @Nullable
    public static LocalDate toLocalDate(@Nullable Long l) {
        return l != null ? LocalDateTime.ofInstant(Instant.ofEpochSecond(l.longValue()), zoneId).toLocalDate() : null;
    }
}
