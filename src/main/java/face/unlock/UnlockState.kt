/*
 * Listener states: idle, or an error carrying a failure message.
 */
package face.unlock

sealed interface UnlockState {
    object Idle: UnlockState
    class Error(val message: String): UnlockState
}
