package enrollment.nfc.api

/**
 * Result of submitting MRZ data.
 *
 * - [Token]: a token string
 * - [Accepted]: accepted
 * - [Rejected]: rejected
 */
sealed interface MrzResult {
    /**
     * Token returned for the scanning process.
     *
     * @property token The token string.
     */
    class Token(val token: String) : MrzResult

    /**
     * Accepted result.
     */
    object Accepted : MrzResult

    /**
     * Rejected result.
     */
    object Rejected : MrzResult
}
