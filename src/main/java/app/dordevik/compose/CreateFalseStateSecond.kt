/*
 * Supplies a fresh Compose MutableState set to false each time it is invoked, so calls never share
 * state.
 */
package app.dordevik.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

object CreateFalseStateSecond : Lambda<MutableState<Boolean>>(0), Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
