/*
 * Each call reads the captured MutableState and writes back its negation.
 */
package app.dordevik.compose

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ToggleFlagStateAlt(private val flag: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        flag.value = !flag.value
    }
}
