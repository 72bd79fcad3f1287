package app.quality

/**
 * What part of a document a captured frame or one of its regions shows (the document capture's
 * frames and regions carry it; UNKNOWN until the capture names it).
 */
enum class DocumentType {
    UNKNOWN,
    DOC_DATAPAGE,
    DOC_FULL;

    companion object {
        /** The type with this engine code; an unknown code throws (the capture's callbacks then take UNKNOWN). */
        @JvmStatic
        fun fromCode(code: Int): DocumentType = values()[code]
    }
}
