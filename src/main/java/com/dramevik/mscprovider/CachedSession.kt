/*
 * Mutable record that pairs a capture configuration with a timestamp, a key and an attempt count
 * starting at 1.
 */
package com.dramevik.mscprovider

import app.usecase.CaptureConfig
import java.util.concurrent.TimeUnit

class CachedSession(
    var session: CaptureConfig? = null,
    var timestamp: Long = 0L,
    var key: String = "",
    var attempts: Int = 1
) {
    /**
     * Thirty minutes, that is 1,800,000 milliseconds.
     */
    val timeoutMillis = TimeUnit.MINUTES.toMillis(30)
}
