/*
 * Compose delegatable node with a preview key handler and a regular key handler, each returning a
 * Boolean.
 */
package app.input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.node.DelegatableNode

interface KeyInputNode : DelegatableNode {
    fun onKeyEvent(event: KeyEvent): Boolean

    fun onPreviewKeyEvent(event: KeyEvent): Boolean
}
