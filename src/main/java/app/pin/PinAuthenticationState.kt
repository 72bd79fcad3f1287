/*
 * Immutable screen state with two digit counts, both defaulting to zero.
 */
package app.pin

data class PinAuthenticationState (
    val hintDigitsCount: Int = 0,
    val digitsCount: Int = 0,
)
