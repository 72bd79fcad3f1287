package ui.input.key

import android.view.KeyEvent
import androidx.compose.ui.node.DelegatableNode as j_2

public interface KeyInputListener : j_2 {

    public fun onPreKeyEvent(event: KeyEvent): Boolean

    public fun onKeyEvent(event: KeyEvent): Boolean
    /**
     * Declared without a body, so every implementation must supply its own uJ.
     */
    fun uJ(a:Int,vararg b:Any?):Any?
}
