/*
 * A singleton function object whose every invocation makes a new, separate MutableState starting
 * at false.
 */
package app.dordevik.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

object CreateFalseStateAlt : Lambda<MutableState<Boolean>>(0), Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
