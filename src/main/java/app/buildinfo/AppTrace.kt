package app.buildinfo

/** The traces of the application itself. */
object AppTrace {
    class Event private constructor(private val label: String) : TraceHandle.Key {
        override fun name(): String = label

        companion object {
            /** From the application's onCreate until its first screen. */
            @JvmField
            val MID_APP_START = Event("MID_APP_START")
        }
    }
}
