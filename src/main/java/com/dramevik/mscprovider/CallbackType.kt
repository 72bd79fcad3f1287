package com.dramevik.mscprovider

/**
 * The kind of engine event that a document-capture callback handles (each [CallbackBase] is
 * tagged with one).
 */
enum class CallbackType(key: Int = 0) {
    PREVIEW(262401),
    PREVIEW_STATUS(262403),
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
    TIMEOUT;

    /**
     * The engine's callback code (MSCEngine.RegisterCallback's key): the preview's two are those that
     * the face capture registers on the same engine (facecapturesdk's CallbackType, PreviewController);
     * the others are in no file and take their place in this list.
     */
    @JvmField
    val code: Int = if (key != 0) key else ordinal
}
