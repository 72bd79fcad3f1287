package app.pin2

import app.pin.PinEvent
import com.dramevik.mobileid.authentication.pin.internal.ui.components.keyboard.PinKeyboardView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

internal class PinKeyboardController(val keyboard: PinKeyboardView, val listener: PinInputState, @JvmField val store: PinRepository) {

    val ixsaLor: StateFlow<String> = listener.pinState

    suspend fun next() {
        // Takes the current pin value, since a StateFlow always holds one.
        val s = ixsaLor.first()
        store.savePin(s)
        listener.onStop()
    }

    /**
     * Clears the entered digits when the flow reaches a new step (the step the flow identified).
     */
    fun reset(step: PinEvent) {
        listener.onStop()
    }

    //starts first step
    suspend fun startFirstStep() {
        // Confirms before stopping input, so listener stops only after the step completes.
        store.confirmPin()
        listener.onStop()
    }

}
