package com.dramevik.mobileid.realid.service

/** What happened to a document's scan, as the screens that observe the scan events read it. */
enum class DocumentEventType {
    RESULT,
    ERROR_SHOW_DIALOG,
    RETRY,
    CANCELED
}

/** One scan event: its type and the document (with its pages) it is about. */
data class DocumentEvent(
    val eventType: DocumentEventType,
    val document: Document
)
