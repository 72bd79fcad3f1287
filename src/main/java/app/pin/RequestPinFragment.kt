package app.pin

import di.DependenciesStore
import app.pin2.PinSettingsHolder
import ixsalor.PinState

/**
 * Base fragment for entering the PIN.
 */
abstract class RequestPinFragment : PinFragmentBase() {

    private val settingsHolder by lazy {
        DependenciesStore.getInstance<PinSettingsHolder>(PinSettingsHolder::class.java)
    }

    abstract fun onPinFeature(feature: PinFeature)

    override fun onRecreated() {
        // The PIN prompt does not survive re-creation. The hosting activity is finished rather
        // than restoring a half-entered PIN.
        requireActivity().finish()
    }

    /**
     * Read from the current settings on every access, so the value tracks settings changes and is
     * never cached in the fragment.
     */
    val attemptsLeft: Int
        get() = settingsHolder.getSettings().config.getAttemptsLeft()
    val serverTime: Int
        get() = settingsHolder.getSettings().config.serverTime

    abstract fun onPinStateChanged(pinLength: Int, state: PinState)

    abstract fun onPinEvent(event: PinEvent)
}
