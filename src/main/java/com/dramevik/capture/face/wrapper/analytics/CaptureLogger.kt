/*
 * Creates a CaptureLogger on the first getInstance call, then returns that cached object.
 */
package com.dramevik.capture.face.wrapper.analytics

import androidx.annotation.Keep

class CaptureLogger {
    @Keep
    companion object {
        private var instance: CaptureLogger? = null
        @Keep
        fun getInstance(): CaptureLogger = instance ?: CaptureLogger().also {
            instance = it
        }
    }
}
