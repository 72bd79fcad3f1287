/*
 * Constants for the encoder helpers: date patterns, the dash marking ISO dates, and centimetre
 * conversion.
 */
package com.dramevik.mid.aamva.encoder.common

object CommonConstants {
    const val EMPTY = ""
    const val DELIMITER_DASH = "-"
    const val US_DATE_FORMAT = "MM/dd/yyyy"
    const val COMPACT_DATE_FORMAT = "MMddyyyy"
    const val ISO_DATE_FORMAT = "yyyy-MM-dd"

    const val UNIT_SI_CM = "si-cm"

    const val CM_PER_INCH = 2.54f
}
