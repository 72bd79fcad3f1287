package app.presentment

/**
 * A presentment helper that names itself in the ISO 18013 log lines it sends.
 */
interface FocusBoxDetection {
    fun getLogTag(): String
}
