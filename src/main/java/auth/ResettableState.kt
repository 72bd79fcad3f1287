package auth

import events.TimeoutEvent

/** A biometric unlock screen's state: it hears the unlock session's timeout and the prompt's result. */
interface ResettableState {
    fun onSensorEvent(event: TimeoutEvent)

    fun onResult(result: BiometricResult)
}
