package app.state

/**
 * A named state event; [ENTER] and [EXIT] are the predefined names.
 */
@JvmInline
value class TraceEvent(val name: String) : TraceState {
    override fun toString(): String = name

    /**
     * Plain strings, not TraceEvent values; wrap them to get an event.
     */
    companion object {
        val ENTER: String = "Enter"
        val EXIT: String = "Exit"
    }
}
