/*
 * Closed set of session-timeout events that SessionDialogProvider maps to dialogs; three carry the
 * remaining seconds and Dismissed carries no data.
 */
package app.biometric.dialog

import app.timeout.DialogEvent

sealed interface SessionDialogState : DialogEvent {
    class MinutesWarning(val remainingTimeInSeconds: Long) : SessionDialogState
    class SecondsLeft(val remainingTimeInSeconds: Long) : SessionDialogState
    class TimeoutExpired(val remainingTimeInSeconds: Long) : SessionDialogState
    object Dismissed : SessionDialogState
}
