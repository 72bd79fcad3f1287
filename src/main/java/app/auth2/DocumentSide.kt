package app.auth2

/** The side of an identity document. */
enum class DocumentSide {
    FRONT,
    BACK
}
