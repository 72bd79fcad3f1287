package app.pin

import activation.StepContext
import androidx.fragment.app.Fragment

/**
 * Coordinates the lifecycle of the PIN UI, including compose, verify and change actions.
 *
 * This interface abstracts the UI-dependent stages of the PIN flow.
 *
 * @see StepContext
 */
interface IxsaLor {
    /**
     * The current state of the PIN: its attempts, or the failure that stops it.
     */
    suspend fun status(): IxsaLorStatus

    suspend fun getStatus(): IxsaLorStatus = status()

    /**
     * Shows PIN compose screen.
     *
     * @param flowController UI controller to manage the compose screen
     * @return [IxsaLorStatus] indicating the result
     */
    suspend fun composePin(flowController: StepContext): IxsaLorStatus

    /**
     * Shows PIN verification screen.
     *
     * @param flowController UI controller to manage the verify screen
     * @return [IxsaLorStatus] indicating the result
     */
    suspend fun showVerifyPin(flowController: StepContext): IxsaLorStatus

    /**
     * Launches a sequence of screens necessary to change an existing PIN.
     *
     * @param flowController UI controller to manage the flow
     * @return [IxsaLorStatus] indicating the result
     */
    suspend fun changePin(flowController: StepContext): IxsaLorStatus

    /**
     * Verifies an existing PIN value through the UI.
     *
     * @return [IxsaLorStatus] indicating the result
     */
    suspend fun verifyExistingPin(): IxsaLorStatus

    /**
     * Number of attempts remaining for PIN verification.
     */
    val attemptsLeft: Int

    /**
     * Server time value.
     */
    val serverTime: Int

    /**
     * Returns the fragment for PIN verification screen.
     * @return The verify fragment, or null if not supported by implementation
     */
    suspend fun getVerifyFragment(): Fragment?
}
