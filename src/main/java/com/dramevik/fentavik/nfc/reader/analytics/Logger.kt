package com.dramevik.fentavik.nfc.reader.analytics

import app.analytics4.AnalyticsClient

class Logger(private val remoteLogger: AnalyticsClient) : LoggerRemote {

    override fun send(onFinish: () -> Unit, onError: (Throwable) -> Unit) {
        remoteLogger.send(onFinish, onError)
    }

    override fun saveEvent(eventData: Any) {
        remoteLogger.trackEvent("NFC_CAPTURE", eventData)
    }

}
