package app.document3

/** The side of a document page. */
enum class PageSide {
    BACK,
    FRONT
}
