package nfc.tutorial

import kotlin.jvm.internal.Lambda

// Callback that does nothing
object EmptyAction : Lambda<Unit>(0), () -> Unit {
    /**
     * Intentionally empty, for places that need a callback with no effect.
     */
    override fun invoke() {
    }
}
