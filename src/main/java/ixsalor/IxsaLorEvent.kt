package ixsalor

import pinerror.PinErrorType

/**
 * Events emitted by the PIN flow.
 */
sealed interface IxsaLorEvent {

    /**
     * Event to proceed with the biometric enrollment flow.
     */
    object BiometricEnrollEvent : IxsaLorEvent

    /**
     * Event to proceed with the PIN update flow.
     */
    object PinUpdateEvent : IxsaLorEvent

    /**
     * Event to proceed with the Navigation hub flow.
     */
    object NavigationHubEvent : IxsaLorEvent

    /**
     * Event to close dialog or activity.
     */
    object DismissEvent : IxsaLorEvent

    /**
     * Event carrying a PIN flow error.
     * @param errorType type of error that occurred during the PIN flow.
     */
    class ErrorEvent(val errorType: PinErrorType) : IxsaLorEvent

    /**
     * Event carrying a PIN flow error together with a lockout time.
     *
     * @param errorType type of error that occurred during the PIN flow
     * @param lockoutTime lockout time of the PIN field
     */
    class LockoutEvent(
        val errorType: PinErrorType, val lockoutTime: Long
    ) : IxsaLorEvent

    /**
     * Event triggered to close a PIN screen.
     */
    object CloseEvent : IxsaLorEvent
}
