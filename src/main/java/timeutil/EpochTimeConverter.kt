package timeutil

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** Turns epoch milliseconds into the device's local date and time. */
object EpochTimeConverter {
    fun toLocalDateTime(epochMillis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
}
