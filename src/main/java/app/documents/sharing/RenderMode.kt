package app.documents.sharing

/** How many document pages are rendered. */
enum class RenderMode {
    BOTH,
    SINGLE,

    /** No document to render. */
    NO_RENDER
}
