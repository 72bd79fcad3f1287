package app.quality

/**
 * What part of a document a captured frame or one of its regions shows (the document capture's
 * frames and regions carry it; UNKNOWN until the capture names it).
 */
enum class DocumentType2 {
    UNKNOWN,
    DOC_DATAPAGE,
}
