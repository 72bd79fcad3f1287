package com.dramevik.mobileid.realid.ui.requirements

/** How far the documents of one Real ID requirement are scanned. */
enum class DocumentScanStatus {
    NOT_STARTED,
    ONE_SCANNED,
    FINISHED,
    COMPLETED;

    /** Whether any document of the requirement is scanned, so that it can be removed again. */
    fun isScanned(): Boolean = this != NOT_STARTED
}
