package app.pin2

import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

internal class PinKeyboardController(val keyboard: PinKeyboardView, val listener: PinInputState, private val step: PinRepository) {

    val ixsaLor: StateFlow<String> = listener.pinState

    suspend fun next() {
        // Takes the current pin value, since a StateFlow always holds one.
        val s = ixsaLor.first()
        step.savePin(s)
        listener.onStop()
    }

    //starts first step
    suspend fun startFirstStep() {
        // Confirms before stopping input, so listener stops only after the step completes.
        step.confirmPin()
        listener.onStop()
    }

}
