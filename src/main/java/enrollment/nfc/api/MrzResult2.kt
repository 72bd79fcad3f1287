package enrollment.nfc.api

/**
 * Result of submitting MRZ data.
 *
 * - [Token]: a token string
 * - [Accepted]: accepted
 * - [Rejected]: rejected
 */
sealed interface MrzResult2 {
    /**
     * Token returned for the scanning process.
     *
     * @property token The token string.
     */
    class Token(val token: String) : MrzResult2

    /**
     * Accepted result.
     */
    object Accepted : MrzResult2

    /**
     * Rejected result.
     */
    object Rejected : MrzResult2
}
