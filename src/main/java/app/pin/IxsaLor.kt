package app.pin

import androidx.fragment.app.Fragment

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
}
