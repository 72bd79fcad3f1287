package app.documents.sharing

/** How many document pages are rendered. */
enum class RenderMode {
    BOTH,
    SINGLE
}
