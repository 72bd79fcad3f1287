/*
 * Abstract PIN screen that reads length limits from a lazily resolved settings holder and closes
 * its activity when recreated. Subclasses supply event, state, verification and step handling.
 */
package app.pin

import app.pin2.PinSettingsHolder
import di.DependenciesStore

/**
 * Base screen of the PIN flow; the allowed PIN length comes from the PIN settings.
 */
internal abstract class PinFragment : PinFragmentBase() {

    /**
     * Resolved from the store on first value access rather than at construction.
     */
    private val dependency = DependenciesStore.lazyGet<PinSettingsHolder>()


    /**
     * Finishing the host activity ends the flow instead of resuming it after recreation.
     */
    override fun onRecreated() {
        requireActivity().finish()
    }

    fun getMinDigits(): Int {
        return dependency.value.settings().pinConstraints.minLength
    }

    /**
     * Uses the resolved maximum, and reads settings again on each call.
     */
    fun getMaxDigits(): Int {
        return dependency.value.settings().pinConstraints.resolvedMaxLength
    }

    abstract fun handleEvent(event: PinFeature)
    abstract fun setState(event: PinEvent)
    abstract suspend fun verifyPin(ixsaLorErrorController: IxsaLorErrorController, exception: PinException)
    abstract fun showStep(stepId: Int, step: PinStep)
}
