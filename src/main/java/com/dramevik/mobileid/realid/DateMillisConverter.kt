/*
 * Turns a year, a zero-based month and a day of the month into epoch milliseconds at midnight UTC.
 * The public method passes its three numbers through a dispatcher, which adds one to the month and
 * then builds a LocalDate.
 */
package com.dramevik.mobileid.realid

import guard.DispatchKey
import java.time.LocalDate
import java.time.ZoneOffset

object DateMillisConverter {

    fun toEpochMillis(year: Int, month: Int, dayOfMonth: Int): Long {
        return (computeEpochMillis(523545, year, month, dayOfMonth) as Long)
    }

    private fun computeEpochMillis(i: Int, vararg obj: Any?): Any? {
        var out: Any? = null
        when (i % (0xebdd660 xor DispatchKey.value())) {
            1 -> {
                var i_reduced = (obj[1] as Int)
                val remaining = 1
                var acc = i_reduced
                var carry = remaining
                // Carry loop that adds one to the month
                while (carry != 0) {
                    val stepped = acc.xor(carry)
                    carry = acc.and(carry).shl(1)
                    acc = stepped
                }
                // A month outside 0 to 11 becomes 1 to 12 only when it is in range; otherwise
                // LocalDate.of throws, and the exception is not caught. For example, 1970, 0, 1
                // gives 0.
                out = LocalDate
                    .of((obj[0] as Int), acc, (obj[2] as Int))
                    .atStartOfDay()
                    .toInstant(ZoneOffset.UTC)
                    .toEpochMilli()
            }
        }
        return out
    }

}
