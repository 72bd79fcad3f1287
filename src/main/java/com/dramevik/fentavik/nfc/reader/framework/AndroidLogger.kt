package com.dramevik.fentavik.nfc.reader.framework

import com.dramevik.fentavik.nfc.reader.domain.model.Logger

internal object AndroidLogger : Logger {

    var logLevel: LogLevel = LogLevel.NONE

    // No output is produced at any log level.
    override fun d(tag: String, message: String) {
    }

    override fun i(tag: String, message: String) {
    }

    override fun e(tag: String, message: String, exception: Throwable) {
    }
}
