package events

import auth.BiometricResult

/** What the unlock screens report to the app's unlock controller. */
sealed class UnlockEvent {
    /** The face check has failed, with the message that the face screen shows. */
    class FaceEvent(val message: String) : UnlockEvent()

    /** The biometric prompt has answered. */
    class BiometricEvent(val result: BiometricResult) : UnlockEvent()
}
