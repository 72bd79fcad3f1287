package app.input

import androidx.compose.ui.input.key.KeyEvent as AcceptedDocumentsContract
import androidx.compose.ui.node.DelegatableNode

/**
 * Key-event handler node; both callbacks return whether the event was consumed.
 */
interface KeyInputNode : DelegatableNode {
    fun onKeyEvent(event: AcceptedDocumentsContract): Boolean

    fun onPreviewKeyEvent(event: AcceptedDocumentsContract): Boolean
}
