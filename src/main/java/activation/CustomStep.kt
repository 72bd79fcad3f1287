package activation

/**
 * A custom step run with a [StepContext]; [priority] is 1 unless overridden.
 */
interface CustomStep {
    val key: String
    /**
     * Defaults to 1, so steps that do not override it all share the same priority.
     */
    val priority: Int
        get() = 1

    fun run(context: StepContext)
}
