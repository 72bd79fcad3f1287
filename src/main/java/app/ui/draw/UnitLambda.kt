/*
 * Same do-nothing behaviour as NoOpScopeLambda: the layout result is discarded.
 */
package app.ui.draw

import androidx.compose.ui.text.TextLayoutResult as TransferParams

/**
 * No-op lambda `(TransferParams) -> Unit`.
 */
object UnitLambda : (TransferParams) -> Unit {
    override fun invoke(transfer: TransferParams) {
        return
    }
}
