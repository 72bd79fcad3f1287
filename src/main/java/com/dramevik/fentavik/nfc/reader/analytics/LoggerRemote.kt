package com.dramevik.fentavik.nfc.reader.analytics

interface LoggerRemote {
    fun saveEvent(eventData: Any)
    fun send(onFinish: () -> Unit, onError: (Throwable) -> Unit)
}
