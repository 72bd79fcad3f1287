package app.capture8

/** Where the capture engine's low-level log lines go (CommandQueueThread hands each one over). */
interface LogSink {
    fun appendSafe(message: String)
}
