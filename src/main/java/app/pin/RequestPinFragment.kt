/*
 * Base for PIN entry screens that reads attempts and server time from the injected settings holder
 * and storage. It closes its activity whenever the fragment is rebuilt from saved state.
 */
package app.pin

import di.DependenciesStore
import app.pin2.PinSettingsHolder
import app.pin2.PinStorage

/**
 * Base fragment for entering the PIN.
 */
abstract class RequestPinFragment : PinFragmentBase() {

    private val settingsHolder by lazy {
        DependenciesStore.getInstance<PinSettingsHolder>(PinSettingsHolder::class.java)
    }
    private val pinStorage by lazy { DependenciesStore.getInstance<PinStorage>(PinStorage::class.java) }

    abstract fun onPinFeature(feature: PinFeature)

    override fun onRecreated() {
        // Recreation finishes the host activity instead of restoring the PIN screen.
        requireActivity().finish()
    }

    val attemptsLeft: Int
        get() = settingsHolder.status(pinStorage).attemptsLeft
    val serverTime: Int
        get() = settingsHolder.status(pinStorage).serverTime

    abstract fun onPinStateChanged(pinLength: Int, state: PinState)

    abstract fun onPinEvent(event: PinEvent)
}
