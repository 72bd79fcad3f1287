package com.dramevik.capture.document.analytics.event

/**
 * The engine that captured the document, as the analytics events report it.
 */
internal enum class Provider {
    MSC
}
