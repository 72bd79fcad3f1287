package com.dramevik.mscprovider

/**
 * The kind of engine event that a document-capture callback handles (each [CallbackBase] is
 * tagged with one).
 */
enum class CallbackType {
    PREVIEW,
    PREVIEW_STATUS,
    FEEDBACK,
    TRACKING_ENTRY,
    TRACKING_SEQUENCE_FINISHED,
    MRZ_LINE,
    MRZ_END,
    BARCODE,
    STRING_CODED,
    BUFFER_CODED,
    IMAGE_CODED,
    DOC_CODED,
    CAPTURE_FINISHED,
    TIMEOUT,
}
