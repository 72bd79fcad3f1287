/*
 * A parameterless function object that returns a new Compose MutableState holding false on each
 * call.
 */
package app.dordevik.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

/** Creates a [MutableState] initialised to `false`. */
object CreateFalseState : Lambda<MutableState<Boolean>>(0), Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
