package app.ui.draw

import props.LabelTarget
import props.applyLabel

/**
 * Applies [label] to the receiver when it is not null.
 */
class LabelApplyLambda(val label: String?) : (LabelTarget) -> Unit {
    override fun invoke(c: LabelTarget) {
        // A null label leaves the target untouched, and applyLabel is never called.
        label?.let { c.applyLabel(it) }
    }
}
