package face

/** The capture timeout the options take (whole seconds) from the configured one (milliseconds). */
internal object CaptureTimeout {
    fun from(timeoutMs: Long): Int = CaptureSessionFactory.toTimeoutSeconds(timeoutMs).toInt()
}
