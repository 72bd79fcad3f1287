package performance

import app.buildinfo.TraceHandle

/** The names of the app's performance traces. */
object PerformanceMonitorKeys {
    sealed class Trace(private val label: String) : TraceHandle.Key {
        override fun name(): String = label

        /** From the SDK's enrollment start to its end. */
        object POST_ENROLLMENT : Trace("post_enrollment")

        /** From unlocking the app to a credential's document being rendered. */
        object UNLOCK_TO_RENDERING : Trace("unlock_to_rendering")
    }
}
