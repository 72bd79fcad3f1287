/*
 * Flips the captured boolean MutableState on each call, so true becomes false and false becomes
 * true.
 */
package app.dordevik.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Toggles a boolean flag. */
class ToggleFlagState(private val flag: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        flag.value = !flag.value
    }
}
