/*
 * An immutable snapshot of what the expandable text shows, limited to two lines by default.
 */
package ui.expandabletext

data class ExpandableTextState(
    val displayText: String,
    val separatorText: String = "",
    val actionText: String = "",
    val maxLines: Int = STABLE_MAX_LINES,
) {
    companion object {
        const val STABLE_MAX_LINES = 2
    }
}
