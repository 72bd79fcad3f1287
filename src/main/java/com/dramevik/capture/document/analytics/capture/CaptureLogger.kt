/*
 * Holds capture timing fields and sends remote capture events to the event bus, tagged
 * REMOTE_CAPTURE. One shared instance is created on first getInstance call and reused afterward.
 */
package com.dramevik.capture.document.analytics.capture

import androidx.annotation.Keep
import com.dramevik.capture.document.analytics.event.CaptureEvent
import com.dramevik.capture.document.analytics.event.Event
import com.dramevik.capture.document.analytics.event.EventType
import com.dramevik.capture.document.analytics.event.RemoteCaptureEvent
import app.biometric.ui.EventBus
import java.util.concurrent.TimeUnit

class CaptureLogger {
    var currentEvent: CaptureEvent? = null
    var lastEventTime: Long? = null
    /**
     * Thirty minutes, which is 1,800,000 ms.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(30L)

    fun logRemoteCapture(event: RemoteCaptureEvent) {
        EventBus.log(Event(EventType.REMOTE_CAPTURE, event))
    }

    @Keep
    companion object {
        /**
         * This is exposed to Java as a plain static field, so it can be set directly, bypassing
         * getInstance.
         */
        @JvmField
        var instance: CaptureLogger? = null

        @Keep
        fun getInstance(): CaptureLogger {
            return instance ?: CaptureLogger().also { instance = it }
        }
    }
}
