/*
 * Accepts a text layout result and discards it, returning immediately.
 */
package app.ui.draw

import androidx.compose.ui.text.TextLayoutResult as TransferParams

/**
 * No-op lambda `(TransferParams) -> Unit`.
 */
object NoOpScopeLambda : (TransferParams) -> Unit {
    override fun invoke(transfer: TransferParams) {
        return
    }
}
