/*
 * Pairs a transfer result with the optional engagement state to move to.
 */
package app.presentment

data class NegotiatedHandoverResponse(
    val response: TransferResult,
    val newState: EngagementState?
)
