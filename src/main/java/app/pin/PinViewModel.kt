/*
 * Holds PIN screen state as a read-only StateFlow and delegates navigation dispatch to a
 * NavigationEvents instance.
 */
package app.pin

import androidx.lifecycle.ViewModel
import navigation.ActionDispatcher
import navigation.NavigationEvents
import app.pin2.PinStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PinViewModel(pinStorage: PinStorage) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /**
     * Read once at construction, so later changes to the stored length do not reach this value.
     */
    private val hintDigitsCount = pinStorage.pinLength


    /**
     * Starts with the stored length as hint count and zero digits entered.
     */
    val mutableState = MutableStateFlow(PinAuthenticationState(hintDigitsCount = hintDigitsCount))
    val state = mutableState.asStateFlow()
}
