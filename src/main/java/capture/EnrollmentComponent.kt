package capture

/**
 * Turns the text form of the metadata session's inputs (the random value and each certificate of
 * the trust chain) into their bytes.
 */
interface EnrollmentComponent {
    fun decode(data: String): ByteArray
}
