/*
 * Wraps any capture object in an Event and passes its data to LoggingManager's logger, reached
 * through one lazily created shared instance.
 */
package com.dramevik.fentavik.nfc.reader.analytics.capture

import androidx.annotation.Keep
import com.dramevik.fentavik.nfc.reader.analytics.LoggingManager
import com.dramevik.fentavik.nfc.reader.analytics.event.Event

class CaptureLogger {

    fun logCaptureEvent(captureEvent: Any) {
        sendEvent(captureEvent)
    }

    private fun sendEvent(captureEvent: Any) {
        val event = Event(captureEvent)
        // Events are dropped silently while LoggingManager is uninitialized or its logger is null.
        if (LoggingManager.isInitialized) {
            event.data.toString()
            LoggingManager.logger?.saveEvent(event.data)
        }
    }

    @Keep
    companion object {
        private var INSTANCE: CaptureLogger? = null

        @Keep
        fun getInstance() : CaptureLogger {
            // The first call creates the instance and later calls reuse it, so the !! below cannot
            // fail.
            if (INSTANCE == null) {
                INSTANCE = CaptureLogger()
            }
            return INSTANCE!!
        }
    }
}
