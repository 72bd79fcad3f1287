/*
 * State for the PIN unlock screen: two digit counts, both zero by default.
 */
package app.pinrequest

data class PinUnlockRequestState(
  val hintDigitsCount: Int = 0,
  val digitsCount: Int = 0,
)
