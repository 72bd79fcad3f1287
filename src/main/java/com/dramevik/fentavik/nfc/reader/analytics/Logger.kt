package com.dramevik.fentavik.nfc.reader.analytics

import remote.AnalyticsClient

class Logger(private val remoteLogger: AnalyticsClient) : LoggerRemote {

    override fun send(onFinish: () -> Unit, onError: (Throwable) -> Unit) {
        remoteLogger.sendEvents(onFinish, onError)
    }

    override fun saveEvent(eventData: Any) {
        remoteLogger.addEvent("NFC_CAPTURE", eventData)
    }

}
