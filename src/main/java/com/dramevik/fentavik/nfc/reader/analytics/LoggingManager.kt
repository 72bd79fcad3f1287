package com.dramevik.fentavik.nfc.reader.analytics

import com.dramevik.fentavik.nfc.reader.analytics.event.Event

import java.util.Objects

const val TAG = "LoggingManager"

internal object LoggingManager {

    internal var isInitialized = false
    internal lateinit var logger: LoggerRemote

    private fun runIfInitialized(action: () -> Unit) {
        if (isInitialized) {
            action()
        }
    }

    fun saveEvent(event: Event) {
        runIfInitialized {
            Objects.toString(event.data)
            logger.saveEvent(event.data)
        }
    }

    private fun send() {
        runIfInitialized {
            logger.send({}, { error ->
                Objects.toString(error)
            })
        }
    }

    fun initialize(remoteLogger: LoggerRemote) {
        if (!isInitialized) {
            logger = remoteLogger
            isInitialized = true
            // Send saved events
            send()
        }
    }
}
