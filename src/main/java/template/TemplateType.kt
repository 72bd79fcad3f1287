package template

/** How a document's template is laid out: the order is the one the details screen switches on. */
enum class TemplateType {
    /** Wider than tall: opens full screen in landscape. */
    LANDSCAPE_FULL_SCREEN,

    PORTRAIT
}
