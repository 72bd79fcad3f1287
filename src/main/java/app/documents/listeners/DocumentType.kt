package app.documents.listeners

/** The type of a listed document. */
enum class DocumentType {
    UNSPECIFIED
}
