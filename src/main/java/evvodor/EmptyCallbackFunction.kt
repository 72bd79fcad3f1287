/*
 * Another shared no-argument callback; invoke returns Unit and does nothing else.
 */
package evvodor

import kotlin.jvm.internal.Lambda

object EmptyCallbackFunction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
