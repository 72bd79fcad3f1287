package com.dramevik.mobileid.realid.ui.component.scan

/** Which scanner a Real ID document is captured with. */
enum class DocumentType {
    PASSPORT,
    MRZ,
    DOCUMENT,
    OTHER
}
