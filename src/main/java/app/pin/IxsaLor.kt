package app.pin

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coordinates the lifecycle of the PIN UI, including compose, verify and change actions.
 *
 * This interface abstracts the UI-dependent stages of the PIN flow.
 *
 * Its three implementations (setup, change, verify) each run these steps under their own status
 * check.
 */
interface IxsaLor {
    /**
     * The current state of the PIN: its attempts, or the failure that stops it.
     */
    suspend fun status(): IxsaLorStatus

    suspend fun getStatus(): IxsaLorStatus = status()

    /**
     * Submits the PIN entered on the keyboard, once the status check allows it.
     *
     * @param pinOperations the keyboard's operations that the step runs
     * @return [IxsaLorStatus] indicating the result
     */
    suspend fun submitPin(pinOperations: PinOperations): IxsaLorStatus

    /**
     * Verifies the PIN entered on the keyboard, once the status check allows it.
     *
     * @param pinOperations the keyboard's operations that the step runs
     * @return [IxsaLorStatus] indicating the result
     */
    suspend fun verifyPin(pinOperations: PinOperations): IxsaLorStatus

    /**
     * Changes the PIN (the flow's change step), once the status check allows it.
     *
     * @param pinOperations the keyboard's operations that the step runs
     * @return [IxsaLorStatus] indicating the result
     */
    suspend fun changePin(pinOperations: PinOperations): IxsaLorStatus

    /**
     * Returns the keyboard fragment of this flow.
     * @return The fragment, or null if not supported by implementation
     */
    suspend fun createFragment(): Fragment?

    /**
     * The PIN screen's proceed step (the host's next: [verifyPin]), in the called form that takes
     * the caller's continuation and returns COROUTINE_SUSPENDED or the result.
     */
    fun proceed(pinOperations: PinOperations, completion: Continuation<Any?>): Any? =
        suspend { verifyPin(pinOperations) }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * The PIN screen's resume step (the host's retry: [submitPin]), in the same called form.
     */
    fun resume(pinOperations: PinOperations, completion: Continuation<Any?>): Any? =
        suspend { submitPin(pinOperations) }.startCoroutineUninterceptedOrReturn(completion)
}
