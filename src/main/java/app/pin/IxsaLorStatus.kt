/*
 * Closed set of PIN statuses: an attempt-count update, or a failure carrying its exception.
 */
package app.pin

sealed interface IxsaLorStatus {

    class AttemptsEvent(
        val pinVerificationAttempts: app.pin.PinAttemptState,
    ) : IxsaLorStatus

    class PinOperationFailure(
        val exception: PinException
    ) : IxsaLorStatus

}
