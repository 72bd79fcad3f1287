package com.dramevik.fentavik.analytics.event

enum class CompressionMethod {
    JPEG,
    JPEG2000,
    WSQ
}
