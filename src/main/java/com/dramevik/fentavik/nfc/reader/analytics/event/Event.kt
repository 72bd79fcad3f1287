/*
 * Wraps an arbitrary payload, and CaptureLogger hands its data field to the logger.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

data class Event(
    val data: Any
)
