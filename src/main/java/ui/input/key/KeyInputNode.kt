package ui.input.key

import android.view.KeyEvent
import androidx.compose.ui.node.DelegatableNode

public interface KeyInputNode : DelegatableNode {
    public fun onKeyEvent(event: KeyEvent): Boolean

    public fun onPreKeyEvent(event: KeyEvent): Boolean
    /**
     * Declared without a body, so every implementation must supply its own uJ.
     */
    fun uJ(a:Int,vararg b:Any?):Any?
}
