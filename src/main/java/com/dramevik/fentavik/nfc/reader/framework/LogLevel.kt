package com.dramevik.fentavik.nfc.reader.framework

enum class LogLevel {
    NONE,
    DEBUG
}
