/*
 * Keeps the current InputMode in Compose state; requestInputMode just returns onModeChange's
 * answer, and the stored mode changes only via setInputMode.
 */
package input.mode

import androidx.compose.runtime.mutableStateOf

class InputModeManagerImpl(inputMode: InputMode, private val onModeChange: (InputMode) -> Boolean) : InputModeManager {
    private val modeState = mutableStateOf(inputMode)

    override fun requestInputMode(inputMode: InputMode): Boolean = onModeChange(inputMode)

    override fun getInputMode(): InputMode  = modeState.value

    fun setInputMode(inputMode: InputMode) {
        modeState.value = inputMode
    }
}
