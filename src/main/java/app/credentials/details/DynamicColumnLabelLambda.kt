package app.credentials.details

import androidx.compose.ui.text.TextLayoutResult

/**
 * Stores the line count of the laid-out text from a [TextLayoutResult] in the captured [LabeledLine].
 */
class DynamicColumnLabelLambda(
    private val label: LabeledLine
) : (TextLayoutResult) -> Unit {
    /**
     * Each new layout overwrites the stored count, so the label always reflects the most recent
     * layout pass.
     */
    override fun invoke(params: TextLayoutResult) {
        label.lineCount = params.lineCount
    }
}
