package app.credentials.details

import androidx.compose.ui.text.TextLayoutResult as TransferParams

/**
 * Stores the line count of the laid-out text from a [TransferParams] in the captured [LabeledLine].
 */
class DynamicColumnLabelLambda(
    private val label: LabeledLine
) : (TransferParams) -> Unit {
    /**
     * Each new layout overwrites the stored count, so the label always reflects the most recent
     * layout pass.
     */
    override fun invoke(params: TransferParams) {
        label.lineCount = params.lineCount
    }
}
