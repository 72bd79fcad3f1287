/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package evvodor

import kotlin.jvm.internal.Lambda

object EmptyActionFunction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
