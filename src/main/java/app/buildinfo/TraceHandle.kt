package app.buildinfo

/** A running performance trace. */
interface TraceHandle {
    fun start()

    fun stop()

    /** The name under which a trace is recorded. */
    interface Key {
        fun name(): String
    }
}
