package com.dramevik.mobileid.realid.ui.requirements

/** How far the documents of one Real ID requirement are scanned. */
enum class DocumentScanStatus {
    NOT_STARTED,
    ONE_SCANNED,
    FINISHED,
    COMPLETED;

    /** Whether any document of the requirement is scanned, so that it can be removed again. */
    fun isScanned(): Boolean = this != NOT_STARTED

    /**
     * The status of a requirement that asks for [documentsCount] documents: one scanned document
     * finishes a requirement of one.
     */
    fun forDocumentsCount(documentsCount: Int): DocumentScanStatus =
        if (this == ONE_SCANNED && documentsCount <= 1) FINISHED else this
}
