/*
 * Passes one capture event to every registered callback, in list order. The list is public and
 * mutable, so callers add or remove listeners on it directly.
 */
package app.capture8

import android.os.Bundle
import app.events.CaptureDetails
import app.transport.CaptureCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError

class CaptureListenerList(val listeners: MutableList<CaptureCallbacks> = mutableListOf()) {
    fun notifyCaptureEvent(captureError: CaptureError, details: CaptureDetails, payload: Bundle) {
        for (listener in listeners) {
            listener.onCaptureEvent(captureError, details, payload)
        }
    }
}
