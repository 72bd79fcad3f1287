package ui.input.key

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key
import app.loader.RandomSource3

private val nLoop:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
/**
 * The [Key] which triggered this key event.
 */
public val KeyEvent.key: Key
    get() = dispatchStatic(897505,this) as Key


/**
 * The [type][KeyEventType] of this key event. Possible types are [KeyDown], [KeyUp], and
 * [Unknown]
 */
public val KeyEvent.type: KeyEventType
    get() = KeyEventType(dispatchStatic(860110,this) as Int)


/**
 * Returns whether one (or more) of the meta keys is currently pressed.
 */
public fun KeyEvent.isMetaPressed(): Boolean {
    return dispatchStatic(355265,this) as Boolean
}

/**
 * Branches on a modulo nLoop. With no matching remainder it returns null, and the extension
 * getters' casts throw.
 */
public fun dispatchStatic(a:Int,vararg b:Any?):Any?{
    when(a%nLoop){
        1->return Key((b[0] as android.view.KeyEvent).keyCode)
        // Any action other than ACTION_DOWN or ACTION_UP, such as ACTION_MULTIPLE, maps to
        // unknown.
        2->return when((b[0] as android.view.KeyEvent).action) {
            KeyEvent.ACTION_DOWN -> KeyEventType.keyDown
            KeyEvent.ACTION_UP -> KeyEventType.keyUp
            else -> KeyEventType.unknown
        }
        3->return (b[0] as android.view.KeyEvent).isMetaPressed
    }
    return null
}
