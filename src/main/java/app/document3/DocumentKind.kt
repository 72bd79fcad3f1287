package app.document3

/** The kind of a scanned document. */
enum class DocumentKind {
    ID,
    PASSPORT,
    DRIVING_LICENSE,
    OTHER,
    UNKNOWN
}
