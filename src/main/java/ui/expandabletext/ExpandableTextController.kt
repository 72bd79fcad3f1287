/*
 * Keeps the expand/collapse state for a piece of text and publishes it as a StateFlow, starting
 * from the full text with no action. A layout result that overflows trims the shown text to fit
 * and appends the ellipsis and expand label. expandOrCollapse then switches between the full text
 * with a collapse label and unlimited lines, and the two-line form.
 */
package ui.expandabletext

import androidx.compose.ui.text.TextLayoutResult
import app.navigation6.ResourcesProvider
import app.utils.trimTrailingSeparators
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ExpandableTextController(
    val text: String,
    resourcesProvider: ResourcesProvider
) {
    private val mutableState = MutableStateFlow(ExpandableTextState(text))
    val state: StateFlow<ExpandableTextState> = mutableState.asStateFlow()

    private val expandLabel: String = resourcesProvider.getString(2131953157)
    private val collapseLabel: String = resourcesProvider.getString(2131953156)
    private val ellipsisText: String = resourcesProvider.getString(2131953172)
    private var isExpanded = false

    fun expandOrCollapse() {
        when (isExpanded) {
            true -> collapse()
            false -> expand()
        }
    }

    fun updateTextIfOverflow(p: TextLayoutResult) {
        when {
            p.hasVisualOverflow -> {
                // This is the end of the last laid-out line. For example, 80 visible characters
                // minus a 9-character label leaves 71, so the label fits. coerceAtLeast(0) keeps
                // the end from going negative when the label is longer than the visible text.
                val numberOfDisplayedCharAfterOverflowing = p.getLineEnd(p.multiParagraph.lineCount - 1, true)
                mutableState.update {
                    it.copy(
                        displayText = it.displayText.substring(0, (numberOfDisplayedCharAfterOverflowing - expandLabel.length).coerceAtLeast(0)).trimTrailingSeparators(),
                        separatorText = ellipsisText,
                        actionText = expandLabel
                    )
                }
            }
        }
    }

    private fun expand() {
        // Nothing happens when the full text is already shown, so tapping text that never
        // overflowed leaves isExpanded false.
        if (state.value.displayText != text) {
            isExpanded = true
            mutableState.update {
                it.copy(
                    displayText = text,
                    separatorText = SEPARATOR,
                    actionText = collapseLabel,
                    maxLines = Int.MAX_VALUE
                )
            }
        }
    }

    /**
     * displayText stays full here. The two-line limit makes the layout overflow again, and
     * updateTextIfOverflow trims it once more.
     */
    private fun collapse() {
        isExpanded = false
        mutableState.update {
            it.copy(
                separatorText = ellipsisText,
                actionText = expandLabel,
                maxLines = ExpandableTextState.STABLE_MAX_LINES
            )
        }
    }

    companion object {
        const val SEPARATOR = " "
    }
}
