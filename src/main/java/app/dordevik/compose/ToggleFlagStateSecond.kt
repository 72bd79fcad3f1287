/*
 * Inverts the captured boolean state on every call, writing back its negated value.
 */
package app.dordevik.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ToggleFlagStateSecond(private val flag: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        flag.value = !flag.value
    }
}
