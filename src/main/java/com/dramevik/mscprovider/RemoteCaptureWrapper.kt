/*
 * Gates the session's start, marker and stop calls on the analytics mode, and creates the session
 * only when the mode is ENABLE.
 */
package com.dramevik.mscprovider

import app.analytics.AnalyticsMode as LogLevel2

internal class RemoteCaptureWrapper(
    val context: ProgressListener,
    val mode: LogLevel2
) {
    /**
     * This stays uninitialised unless the mode is ENABLE. The methods below only touch it under
     * that same check.
     */
    lateinit var session: FailureWorker

    init {
        if (mode == LogLevel2.ENABLE)
            session = FailureWorker(context)
    }

    internal fun start() {
        val action = StartAction(this)
        if (mode == LogLevel2.ENABLE)
            action()
    }

    internal fun addMarker(message: String) {
        val action = AddMarkerAction(this, message)
        if (mode == LogLevel2.ENABLE)
            action()
    }

    fun stop() {
        val action = StopAction(this)
        if (mode == LogLevel2.ENABLE)
            action()
    }
}
