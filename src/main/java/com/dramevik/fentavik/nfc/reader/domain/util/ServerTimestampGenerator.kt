/*
 * Converts between epoch milliseconds and a seconds-based BigDecimal with a three-digit fraction.
 */
package com.dramevik.fentavik.nfc.reader.domain.util

import java.math.BigDecimal
import java.sql.Timestamp

const val MILLIS_IN_SECOND = 1000L

/**
 * For example, 12345 ms gives 12.345.
 */
fun toServerTimestamp(timeInMillis: Long): BigDecimal {
    val timestamp = Timestamp(timeInMillis)
    return BigDecimal("${timestamp.time / MILLIS_IN_SECOND}.${
        timeInMillis.toString().takeLast(3)}")
}

fun fromServerTimestampToMillis(serverTimestamp: BigDecimal): Long =
    serverTimestamp.multiply(BigDecimal.valueOf(MILLIS_IN_SECOND)).toLong()
