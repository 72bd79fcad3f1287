package app.attributes

/**
 * One attribute a request or a stored consent names: its key, the label shown for it, and whether
 * it is in the consent's scope (labels out of scope are shown bold).
 */
class AttributeResponse(
    val key: String,
    @JvmField val title: String,
    @JvmField val inScope: Boolean
) {
    val label: String get() = title
}
