/*
 * Formats a Date as year-month-day only, building a new formatter each call with the default
 * locale.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.asISO8601(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)
