/*
 * Binds a renewal address form to MiviNixAddressViewModel in both directions. LiveData for the
 * residential address, the mailing address, the mailing-address flag and a loading flag is pushed
 * into the text fields, switch, loader and submit button, and one inverse listener per input
 * writes user edits back. Changes are tracked as bits in mDirtyFlags: field changes, view model
 * replacement and invalidation set bits, and the rebind branch snapshots and clears them, then
 * touches only the views whose bits were set. Every public override forwards a fixed selector to
 * dispatchBinding, whose branch is picked by the selector reduced modulo a value mixed with
 * DispatchKey.mask().
 */
package com.dramevik.mobileid.mivinix.databinding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binding.ViewBindingAdapters
import com.dramevik.mobileid.BR
import callback.ClickListener
import guard.DispatchKey
import app.model.Address
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressViewModel
import com.dramevik.mobileid.ui.LoaderView
import kotlinx.coroutines.launch

/**
 * The super call passes 4 as the count of locally observed fields, matching LiveData slots 0 to 3
 * registered in the rebind branch. It picks each view out of the bindings array by a fixed index,
 * and indices 15 to 25 are filled through sViewsWithIds.
 */
open class RenewalAddressBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FragmentMiviNixAddressBinding(component, view, 4, bindings[14] as LoaderView?, bindings[7] as ConstraintLayout?, bindings[16] as TextInputLayout?, bindings[1] as TextInputEditText?, bindings[15] as TextView?, bindings[2] as TextInputEditText?, bindings[17] as TextInputLayout?, bindings[3] as TextInputEditText?, bindings[18] as TextInputLayout?, bindings[13] as Button?, bindings[6] as SwitchCompat?, bindings[21] as TextInputLayout?, bindings[8] as TextInputEditText?, bindings[9] as TextInputEditText?, bindings[22] as TextInputLayout?, bindings[10] as TextInputEditText?, bindings[23] as TextInputLayout?, bindings[11] as TextInputEditText?, bindings[24] as TextInputLayout?, bindings[12] as TextInputEditText?, bindings[25] as TextInputLayout?, bindings[4] as TextInputEditText?, bindings[19] as TextInputLayout?, bindings[5] as TextInputEditText?, bindings[20] as TextInputLayout?), ClickListener.ClickHandler {
    /**
     * Copies the text of renewalAddressInput into the address field of the view model's current
     * residential Address. It mutates the held Address in place instead of setting a new LiveData
     * value, so nothing here marks bit 0x2 dirty and no rebind follows from typing.
     */
    @JvmField
    var line1Listener: InverseBindingListener = object : InverseBindingListener {
        private fun onLine1Changed(selector: Int, vararg args: Any?): Any? {
            // The write happens only when the reduced selector equals 2032; any other value falls
            // through to return null. A null view model, a null address LiveData or a null current
            // Address each end the update silently, so edits made before an Address exists are
            // dropped.
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalAddressInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val address: LiveData<*>? = viewModel.address
                        if (address != null) {
                            val data = address.value as Address?
                            if (data != null) {
                                data.address = text
                            }
                        }
                    }
                }
            }
            return null
        }

        // Called by the text watcher installed in the rebind branch after each edit; it forwards a
        // fixed selector and discards the null result.
        override fun onChange() {
            onLine1Changed(347945)
        }

        // Forwards any selector and arguments to the private handler, so outside callers pass
        // through the same reduced-selector check.
        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onLine1Changed(selector, *args)
        }
    }

    /**
     * Same shape as line1Listener, but stores renewalAptInput's text in address2 of the
     * residential Address.
     */
    @JvmField
    var line2Listener: InverseBindingListener = object : InverseBindingListener {
        private fun onLine2Changed(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalAptInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val address: LiveData<*>? = viewModel.address
                        if (address != null) {
                            val data = address.value as Address?
                            if (data != null) {
                                data.address2 = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onLine2Changed(217059)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onLine2Changed(selector, *args)
        }
    }

    /**
     * Same shape as line1Listener, storing renewalCityInput's text in the residential city.
     */
    @JvmField
    var cityListener: InverseBindingListener = object : InverseBindingListener {
        private fun onCityChanged(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalCityInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val address: LiveData<*>? = viewModel.address
                        if (address != null) {
                            val data = address.value as Address?
                            if (data != null) {
                                data.city = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onCityChanged(151616)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onCityChanged(selector, *args)
        }
    }

    /**
     * The switch and hasMailingAddress are inverses: checked means the mailing address is the
     * same, so !checked is stored. Unlike the text listeners it assigns the LiveData value, which
     * notifies observers and reaches onFieldChange slot 2. Example: checking the switch stores
     * false, bit 0x4 is set, and the next rebind hides the mailing container, shows the
     * confirmation text and calls setChecked(true), which the adapter skips because the switch is
     * already checked, so no loop arises.
     */
    @JvmField
    var sameAddressListener: InverseBindingListener = object : InverseBindingListener {
        private fun onSameAddressChanged(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val checked = renewalSameAddressSwitch.isChecked
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val required: MutableLiveData<Boolean>? = viewModel.hasMailingAddress
                        if (required != null) {
                            required.value = !checked
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onSameAddressChanged(104871)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onSameAddressChanged(selector, *args)
        }
    }

    /**
     * Same shape as line1Listener, but reads renewalMailingAddressInput and writes into the
     * Address held by mailingAddress rather than address.
     */
    @JvmField
    var mailingLine1Listener: InverseBindingListener = object : InverseBindingListener {
        private fun onMailingLine1Changed(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalMailingAddressInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val mailingAddress: LiveData<*>? = viewModel.mailingAddress
                        if (mailingAddress != null) {
                            val data = mailingAddress.value as Address?
                            if (data != null) {
                                data.address = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onMailingLine1Changed(656462)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onMailingLine1Changed(selector, *args)
        }
    }

    /**
     * Stores renewalMailingAptInput's text in address2 of the mailing Address, with the same null
     * checks.
     */
    @JvmField
    var mailingLine2Listener: InverseBindingListener = object : InverseBindingListener {
        private fun onMailingLine2Changed(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalMailingAptInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val mailingAddress: LiveData<*>? = viewModel.mailingAddress
                        if (mailingAddress != null) {
                            val data = mailingAddress.value as Address?
                            if (data != null) {
                                data.address2 = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onMailingLine2Changed(796697)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onMailingLine2Changed(selector, *args)
        }
    }

    /**
     * Stores renewalMailingCityInput's text in the mailing city.
     */
    @JvmField
    var mailingCityListener: InverseBindingListener = object : InverseBindingListener {
        private fun onMailingCityChanged(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalMailingCityInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val mailingAddress: LiveData<*>? = viewModel.mailingAddress
                        if (mailingAddress != null) {
                            val data = mailingAddress.value as Address?
                            if (data != null) {
                                data.city = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onMailingCityChanged(282502)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onMailingCityChanged(selector, *args)
        }
    }

    /**
     * Stores renewalMailingStateInput's text in the mailing state.
     */
    @JvmField
    var mailingStateListener: InverseBindingListener = object : InverseBindingListener {
        private fun onMailingStateChanged(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalMailingStateInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val mailingAddress: LiveData<*>? = viewModel.mailingAddress
                        if (mailingAddress != null) {
                            val data = mailingAddress.value as Address?
                            if (data != null) {
                                data.state = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onMailingStateChanged(740603)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onMailingStateChanged(selector, *args)
        }
    }

    /**
     * Stores renewalMailingZipCodeInput's text in the mailing zip code.
     */
    @JvmField
    var mailingZipListener: InverseBindingListener = object : InverseBindingListener {
        private fun onMailingZipChanged(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalMailingZipCodeInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val mailingAddress: LiveData<*>? = viewModel.mailingAddress
                        if (mailingAddress != null) {
                            val data = mailingAddress.value as Address?
                            if (data != null) {
                                data.zipCode = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onMailingZipChanged(469482)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onMailingZipChanged(selector, *args)
        }
    }

    /**
     * Stores renewalStateInput's text in the residential state.
     */
    @JvmField
    var stateListener: InverseBindingListener = object : InverseBindingListener {
        private fun onStateChanged(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalStateInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val address: LiveData<*>? = viewModel.address
                        if (address != null) {
                            val data = address.value as Address?
                            if (data != null) {
                                data.state = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onStateChanged(815395)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onStateChanged(selector, *args)
        }
    }

    /**
     * Stores renewalZipCodeInput's text in the residential zip code.
     */
    @JvmField
    var zipListener: InverseBindingListener = object : InverseBindingListener {
        private fun onZipChanged(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor DispatchKey.mask())) {
                2032 -> {
                    val text = TextBindingAdapter.getTextString(renewalZipCodeInput)
                    val viewModel = this@RenewalAddressBinding.viewModel
                    if (viewModel != null) {
                        val address: LiveData<*>? = viewModel.address
                        if (address != null) {
                            val data = address.value as Address?
                            if (data != null) {
                                data.zipCode = text
                            }
                        }
                    }
                }
            }
            return null
        }

        override fun onChange() {
            onZipChanged(553623)
        }

        fun uJ(selector: Int, vararg args: Any?): Any? {
            return onZipChanged(selector, *args)
        }
    }

    /**
     * Bits: 0x1 mailingAddress, 0x2 address, 0x4 hasMailingAddress, 0x8 loading, 0x10 view model
     * replaced, 0x20 full refresh including listener setup. Starting at -1 sets every bit, so the
     * first rebind treats everything as changed. Every shown read and write happens under
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Given this binding as its handler in init; attached to renewalSubmitButton only when bit
     * 0x20 is set.
     */
    @JvmField
    val clickListener: ClickListener

    /**
     * Clears the tags used to find views during mapBindings, then tags the root with this binding
     * under R.id.dataBinding so the binding can be looked up from its view.
     */
    init {
        loader.setTag(null)
        container.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        renewalAddressInput.setTag(null)
        renewalAptInput.setTag(null)
        renewalCityInput.setTag(null)
        renewalSubmitButton.setTag(null)
        renewalSameAddressSwitch.setTag(null)
        renewalMailingAddressInput.setTag(null)
        renewalMailingAptInput.setTag(null)
        renewalMailingCityInput.setTag(null)
        renewalMailingStateInput.setTag(null)
        renewalMailingZipCodeInput.setTag(null)
        renewalStateInput.setTag(null)
        renewalZipCodeInput.setTag(null)
        view.setTag(R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        // Must follow the clickListener assignment, because the rebind it schedules attaches
        // clickListener to the submit button.
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree into an array of 26 slots, using sViewsWithIds for views
     * that are located by id alone.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds))

    // Every member body is reached through a selector reduced by the runtime dispatch key.
    private fun dispatchBinding(selector: Int, vararg args: Any?): Any? {
        // The else branch passes this reduced key, not the original selector, on to super.uJ.
        val key = selector % (0xebdd660 xor DispatchKey.mask())
        when (key) {
            // Flags are snapshotted and cleared under the lock, so changes arriving while views
            // are updated set fresh bits for the next pass instead of being lost.
            3 -> {
                val localDirtyFlags: Long
                synchronized(this) {
                    localDirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }
                val viewModel = this.viewModel
                var addressText: String? = null
                var address2Text: String? = null
                var cityText: String? = null
                var stateText: String? = null
                var zipCodeText: String? = null
                var mailingAddressText: String? = null
                var mailingAddress2Text: String? = null
                var mailingCityText: String? = null
                var mailingStateText: String? = null
                var mailingZipCodeText: String? = null
                var mailingAddressRequired = false
                var sameAddress = false
                var loading = false
                // 0x3f covers every bit; each inner mask pairs one data bit with 0x10 and 0x20, so
                // a new view model or a full refresh rereads all four LiveData. Example: flags
                // equal to 0x04 run only the 0x34 block, leaving both address groups and the
                // loader untouched.
                if ((localDirtyFlags and 0x3fL) != 0L) {
                    if ((localDirtyFlags and 0x31L) != 0L) {
                        val mailingAddress: LiveData<*>? = viewModel?.mailingAddress
                        // Ties slot 0 to the current mailingAddress LiveData so later changes
                        // arrive at onFieldChange with localFieldId 0; with no view model, null is
                        // passed and the old observation is dropped.
                        updateLiveDataRegistration(0, mailingAddress)
                        val data = mailingAddress?.value as Address?
                        if (data != null) {
                            mailingZipCodeText = data.zipCode
                            mailingCityText = data.city
                            mailingStateText = data.state
                            mailingAddress2Text = data.address2
                            mailingAddressText = data.address
                        }
                    }
                    if ((localDirtyFlags and 0x32L) != 0L) {
                        val address: LiveData<*>? = viewModel?.address
                        // Slot 1 observes the residential address; a null Address leaves all five
                        // texts null, which then clears the fields.
                        updateLiveDataRegistration(1, address)
                        val data = address?.value as Address?
                        if (data != null) {
                            addressText = data.address
                            address2Text = data.address2
                            zipCodeText = data.zipCode
                            stateText = data.state
                            cityText = data.city
                        }
                    }
                    if ((localDirtyFlags and 0x34L) != 0L) {
                        val required: LiveData<*>? = viewModel?.hasMailingAddress
                        updateLiveDataRegistration(2, required)
                        // safeUnbox turns a null Boolean into false, so a missing flag reads as
                        // not required and sameAddress becomes true.
                        mailingAddressRequired = safeUnbox(required?.value as Boolean?)
                        sameAddress = safeUnbox(!mailingAddressRequired)
                    }
                    if ((localDirtyFlags and 0x38L) != 0L) {
                        val loadingData: LiveData<*>? = viewModel?.loading
                        updateLiveDataRegistration(3, loadingData)
                        // A null loading value likewise unboxes to false.
                        loading = safeUnbox(loadingData?.value as Boolean?)
                    }
                }
                // View updates reuse the read masks, so a view is written only when the values for
                // it were read in this pass; locals still at their defaults are never applied.
                if ((localDirtyFlags and 0x38L) != 0L) {
                    ViewBindingAdapters.setVisibility(loader, loading)
                }
                if ((localDirtyFlags and 0x34L) != 0L) {
                    ViewBindingAdapters.setVisibility(container, mailingAddressRequired)
                    // Example: hasMailingAddress true gives mailingAddressRequired true, so the
                    // container is shown, sameAddress is false, the button shows the submit string
                    // and the switch is unchecked; false gives the reverse with the confirmation
                    // string.
                    val confirmationText = renewalSubmitButton.resources
                        .getString(R.string.mid_wl_remote_renewal_address_screen_confirmation)
                    val submitText = renewalSubmitButton.resources
                        .getString(R.string.mid_wl_remote_renewal_address_screen_submit)
                    renewalSubmitButton.setText(if (!sameAddress) submitText else confirmationText)
                    CompoundButtonBindingAdapter.setChecked(renewalSameAddressSwitch, sameAddress)
                }
                // The adapter's setText skips a write when the text is unchanged, which keeps the
                // cursor in place and stops the inverse listener from echoing the same value.
                if ((localDirtyFlags and 0x32L) != 0L) {
                    TextBindingAdapter.setText(renewalAddressInput, addressText)
                    TextBindingAdapter.setText(renewalAptInput, address2Text)
                    TextBindingAdapter.setText(renewalCityInput, cityText)
                    TextBindingAdapter.setText(renewalStateInput, stateText)
                    TextBindingAdapter.setText(renewalZipCodeInput, zipCodeText)
                }
                // Listeners and the click handler are fixed objects, attached only on a full
                // refresh; a new view model does not need them reattached because they read
                // this.viewModel on each change.
                if ((localDirtyFlags and 0x20L) != 0L) {
                    TextBindingAdapter.setTextWatcher(renewalAddressInput, null, null, null, line1Listener)
                    TextBindingAdapter.setTextWatcher(renewalAptInput, null, null, null, line2Listener)
                    TextBindingAdapter.setTextWatcher(renewalCityInput, null, null, null, cityListener)
                    renewalSubmitButton.setOnClickListener(clickListener)
                    CompoundButtonBindingAdapter.setListeners(renewalSameAddressSwitch, null, sameAddressListener)
                    TextBindingAdapter.setTextWatcher(renewalMailingAddressInput, null, null, null, mailingLine1Listener)
                    TextBindingAdapter.setTextWatcher(renewalMailingAptInput, null, null, null, mailingLine2Listener)
                    TextBindingAdapter.setTextWatcher(renewalMailingCityInput, null, null, null, mailingCityListener)
                    TextBindingAdapter.setTextWatcher(renewalMailingStateInput, null, null, null, mailingStateListener)
                    TextBindingAdapter.setTextWatcher(renewalMailingZipCodeInput, null, null, null, mailingZipListener)
                    TextBindingAdapter.setTextWatcher(renewalStateInput, null, null, null, stateListener)
                    TextBindingAdapter.setTextWatcher(renewalZipCodeInput, null, null, null, zipListener)
                }
                // Mailing fields are refreshed even while the container is hidden, so they are
                // current when it is shown.
                if ((localDirtyFlags and 0x31L) != 0L) {
                    TextBindingAdapter.setText(renewalMailingAddressInput, mailingAddressText)
                    TextBindingAdapter.setText(renewalMailingAptInput, mailingAddress2Text)
                    TextBindingAdapter.setText(renewalMailingCityInput, mailingCityText)
                    TextBindingAdapter.setText(renewalMailingStateInput, mailingStateText)
                    TextBindingAdapter.setText(renewalMailingZipCodeInput, mailingZipCodeText)
                }
            }

            // Reports pending work whenever any bit remains set.
            9 -> {
                synchronized(this) {
                    return mDirtyFlags != 0L
                }
            }

            // Assigns 0x20 outright rather than OR-ing it in; since 0x20 is part of every mask
            // above, the next rebind still rereads all data and rewrites every view.
            11 -> {
                synchronized(this) {
                    mDirtyFlags = 32L
                }
                requestRebind()
            }

            // Arguments arrive in onFieldChange order: local slot, changed object, field id. Only
            // a BR._all change on slots 0 to 3 sets that slot's bit and returns true, which asks
            // the base class to schedule a rebind; other field ids and slots return false.
            12 -> {
                val localFieldId: Int = args[0] as Int
                val changed: Any? = args[1]
                val fieldId: Int = args[2] as Int
                when (localFieldId) {
                    0 -> {
                        val mailingAddress = changed as MutableLiveData<*>?
                        if (fieldId == BR._all) {
                            synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 1L
                            }
                            return true
                        }
                    }

                    1 -> {
                        val address = changed as MutableLiveData<*>?
                        if (fieldId == BR._all) {
                            synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 2L
                            }
                            return true
                        }
                    }

                    2 -> {
                        val required = changed as MutableLiveData<*>?
                        if (fieldId == BR._all) {
                            synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 4L
                            }
                            return true
                        }
                    }

                    3 -> {
                        val loading = changed as LiveData<*>?
                        if (fieldId == BR._all) {
                            synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 8L
                            }
                            return true
                        }
                    }
                }
                return false
            }

            // Only BR.viewModel is accepted; it is routed through setViewModel so the flag and
            // notification steps run as well.
            16 -> {
                val variableId: Int = args[0] as Int
                val variable: Any? = args[1]
                if (BR.viewModel == variableId) {
                    setViewModel(variable as MiviNixAddressViewModel?)
                    return true
                }
                return false
            }

            // Bit 0x10 is in every inner mask, so the next rebind re-registers all four LiveData
            // slots against the new view model and refreshes every bound view.
            25 -> {
                this.viewModel = args[0] as MiviNixAddressViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(BR.viewModel)
                super.requestRebind()
            }

            // The source id in args[0] is not read; confirmation is called only when a view model
            // is set, and a click without one does nothing.
            2044 -> {
                val view = args[1] as View?
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.confirmation()
                }
            }

            else -> return super.uJ(key, *args)
        }
        return null
    }

    /**
     * Each override below forwards a fixed selector; those cast the result to Boolean need it to
     * land in a branch that returns a Boolean, since casting null to Boolean throws.
     */
    public override fun executeBindings() {
        dispatchBinding(308520)
    }

    public override fun hasPendingBindings(): Boolean {
        return dispatchBinding(364620) as Boolean
    }

    public override fun invalidateAll() {
        dispatchBinding(65454)
    }

    public override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        return dispatchBinding(607697, localFieldId, changed, fieldId) as Boolean
    }

    override fun setViewModel(viewModel: MiviNixAddressViewModel?) {
        dispatchBinding(486173, viewModel)
    }

    /**
     * Receives button clicks as the ClickListener.ClickHandler this class implements, forwarding
     * source id and view in that order.
     */
    final override fun internalCallbackOnClick(sourceId: Int, view: View?) {
        dispatchBinding(796709, sourceId, view)
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return dispatchBinding(645097, variableId, variable) as Boolean
    }

    /**
     * Routes all selectors, including ones meant for the superclass, through dispatchBinding
     * first.
     */
    override fun uJ(selector: Int, vararg args: Any?): Any? {
        return dispatchBinding(selector, *args)
    }

    companion object {
        // Views that are bound by id only, mapped to their binding index.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Indices 15 to 25 cover the header text and the TextInputLayout containers, matching the
         * indices cast to those types in the super call.
         */
        init {
            sViewsWithIds.put(R.id.renewalAddressHeaderText, 15)
            sViewsWithIds.put(R.id.renewalAddressContainer, 16)
            sViewsWithIds.put(R.id.renewalAptContainer, 17)
            sViewsWithIds.put(R.id.renewalCityContainer, 18)
            sViewsWithIds.put(R.id.renewalStateContainer, 19)
            sViewsWithIds.put(R.id.renewalZipCodeContainer, 20)
            sViewsWithIds.put(R.id.renewalMailingAddressContainer, 21)
            sViewsWithIds.put(R.id.renewalMailingAptContainer, 22)
            sViewsWithIds.put(R.id.renewalMailingCityContainer, 23)
            sViewsWithIds.put(R.id.renewalMailingStateContainer, 24)
            sViewsWithIds.put(R.id.renewalMailingZipCodeContainer, 25)
        }
    }
}
