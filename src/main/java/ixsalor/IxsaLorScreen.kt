/*
 * Extends IxsaLorView with factories for the error and default PIN states.
 */
package ixsalor

interface IxsaLorScreen : IxsaLorView {

    fun createErrorState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState.PinStateBase

    fun createDefaultState(): PinState.PinStateBase
}
