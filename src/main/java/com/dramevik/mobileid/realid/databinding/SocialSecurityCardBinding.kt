/*
 * Binds a social-security-card screen to a RealIDSocialSecurityCardCompleteDataViewModel. LiveData
 * values and plain view-model properties flow into text views, buttons, an image, a loader and an
 * SSN input. Two inverse listeners push edited text back into the view model's lastName and ssn.
 * The standard binding callbacks (executeBindings, invalidateAll, onFieldChange and the rest) each
 * pass a fixed id to dispatchBinding, which takes that id modulo a runtime-derived value and
 * switches on the remainder. Changes are kept as bits in mDirtyFlags under a lock, and each
 * binding pass re-reads and re-applies only the values whose bits are set.
 */
package com.dramevik.mobileid.realid.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binding.ViewBindingAdapters
import app.bindingadapters.setBitmap
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.realid.BR
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard.RealIDSocialSecurityCardCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.SSNInputView
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput.bindSsnTextAttrChanged
import com.dramevik.mobileid.ui.LoaderView
import guard.DispatchKey
import kotlinx.coroutines.launch

/**
 * The bindings array is indexed by layout position: index 0 is the root frame, 9 the loader and 10
 * the button row, and the rest go to the parent. The 5 passed up is the number of observed local
 * fields, matching registration slots 0–4 used in the binding pass.
 */
open class SocialSecurityCardBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RealIdSocialSecurityCardBinding(
    bindingComponent, root, 5, bindings[10] as LinearLayout, bindings[3] as TextInputEditText,
    bindings[7] as Button, bindings[8] as Button, bindings[5] as ImageView, bindings[6] as Button,
    bindings[2] as TextView, bindings[1] as TextView, bindings[4] as SSNInputView
), ViewClickCallback.ClickHandler {

    // Writes the edit text content back into the view model's lastName.
    var ssnEditTextTextChanged: InverseBindingListener? = object : InverseBindingListener {
        // Only a remainder of 2032 does any work. Here that means writing the edit text into
        // viewModel.lastName, and nothing is written if the view model or its lastName LiveData is
        // null. Any other remainder falls through and returns null.
        private fun dispatchEditTextChange(id: Int, vararg args: Any?): Any? {
            when (id % (0xebdd660 xor DispatchKey.value())) {
                2032 -> {
                    val text = TextViewBindingAdapter.getTextString(this@SocialSecurityCardBinding.inputEditText)
                    val viewModel = this@SocialSecurityCardBinding.viewModel
                    if (viewModel != null) {
                        val lastName = viewModel.lastName
                        if (lastName != null) {
                            lastName.value = text
                        }
                    }
                    return null
                }
            }
            return null
        }

        override fun onChange() {
            // Runs on each text change once the binding pass has attached this listener to
            // inputEditText. The fixed id goes through the same modulus check, so the write
            // happens only if it reduces to 2032.
            dispatchEditTextChange(160965)
        }

        // Exposes the same dispatcher with a caller-chosen id and arguments.
        fun uJ(id: Int, vararg args: Any?): Any? {
            return dispatchEditTextChange(id, *args)
        }
    }

    // Writes the SSN input content back into the view model's ssn.
    var ssnInputViewSsnTextChanged: InverseBindingListener? = object : InverseBindingListener {
        // Same shape as the lastName listener: on remainder 2032 it copies ssnInputView.ssnText
        // into viewModel.ssn, skipping a null view model or a null ssn LiveData.
        private fun dispatchSsnInputChange(id: Int, vararg args: Any?): Any? {
            when (id % (0xebdd660 xor DispatchKey.value())) {
                2032 -> {
                    val ssnText = this@SocialSecurityCardBinding.ssnInputView.ssnText
                    val viewModel = this@SocialSecurityCardBinding.viewModel
                    if (viewModel != null) {
                        val ssn = viewModel.ssn
                        if (ssn != null) {
                            ssn.value = ssnText
                        }
                    }
                    return null
                }
            }
            return null
        }

        override fun onChange() {
            dispatchSsnInputChange(721905)
        }

        fun uJ(id: Int, vararg args: Any?): Any? {
            return dispatchSsnInputChange(id, *args)
        }
    }

    /**
     * Bit layout: 0x1 isButtonEnabled, 0x2 isSaveEnabled, 0x4 ssn, 0x8 photo, 0x10 lastName, 0x20
     * viewModel, 0x40 full rebind. Starting at -1 sets every bit, so every mask in the binding
     * pass matches until the flags are replaced or cleared.
     */
    var mDirtyFlags: Long = -1L

    val rootFrame: FrameLayout
    val loaderView: LoaderView

    val continueClickListener: View.OnClickListener?

    val backClickListener: View.OnClickListener?

    val helpClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    init {
        // mapBindings has already located these views, so their layout tags are reset to null
        // here.
        inputEditText.setTag(null)

        rootFrame = bindings[0] as FrameLayout
        rootFrame.setTag(null)

        loaderView = bindings[9] as LoaderView
        loaderView.setTag(null)

        thirdButton.setTag(null)
        firstButton.setTag(null)
        imageView.setTag(null)
        secondButton.setTag(null)
        secondTextView.setTag(null)
        firstTextView.setTag(null)
        ssnInputView.setTag(null)

        // Tagging the root with this binding lets data-binding utilities recover the binding from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // The source ids reach the click branch of dispatchBinding: 3 calls onCancelClick, 1 calls
        // onRecaptureClick and 2 calls onClick on the view model.
        continueClickListener = ViewClickCallback(this, 3)
        backClickListener = ViewClickCallback(this, 1)
        helpClickListener = ViewClickCallback(this, 2)

        // Runs after the listener fields are assigned, because the binding pass attaches them to
        // the views.
        invalidateAll()
    }

    /**
     * Each of these five helpers forwards to dispatchBinding with its own fixed id. The as Boolean
     * cast needs the branch that id reaches to produce a Boolean.
     */
    private fun onChangeContinueEnabled(observable: LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchBinding(579743, observable, fieldId) as Boolean
    }

    private fun onChangeLoading(observable: LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchBinding(785422, observable, fieldId) as Boolean
    }

    private fun onChangeSsnText(observable: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(37503, observable, fieldId) as Boolean
    }

    private fun onChangeCardImage(observable: LiveData<Bitmap>?, fieldId: Int): Boolean {
        return dispatchBinding(383417, observable, fieldId) as Boolean
    }

    private fun onChangeErrorText(observable: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(719982, observable, fieldId) as Boolean
    }

    // Every entry point is routed here; the id is reduced by a runtime key to select the operation.
    @Suppress("UNCHECKED_CAST")
    private fun dispatchBinding(dataBindingFlag: Int, vararg args: Any?): Any? {
        // Stays null for action-only branches such as the binding pass and click handling.
        var result: Boolean? = null
        val operation = dataBindingFlag % (0xebdd660 xor DispatchKey.value())
        when (operation) {
            3 -> {
                // The flags are read and cleared in one locked step. Changes arriving during the
                // pass then set fresh bits for a later pass instead of being wiped.
                val dirtyFlags = synchronized(this) {
                    val flags = mDirtyFlags
                    mDirtyFlags = 0L
                    flags
                }
                val viewModel = this.viewModel
                var isButtonEnabledGet = false
                var lastNameGet: String? = null
                var buttonTextGet: String? = null
                var ssnGet: String? = null
                var cardImageGet: Bitmap? = null
                var titleTextGet: String? = null
                var subtitleTextGet: String? = null
                var isSaveEnabledGet = false
                var isAfterScanGet = false

                // Each mask combines one value's bit with 0x20 and 0x40. For example, if only ssn
                // changed, dirtyFlags is 0x4: 0x64 matches but 0x61, 0x62, 0x68 and 0x70 do not,
                // so only ssn is re-read and only ssnInputView is updated.
                if ((dirtyFlags and 0x7fL) != 0L) {
                    if ((dirtyFlags and 0x61L) != 0L) {
                        // read viewModel.isButtonEnabled
                        val isButtonEnabled = viewModel?.isButtonEnabled
                        // Slot numbers 0–4 here are the localFieldId values later routed in the
                        // field-change branch. Re-registering moves observation to whatever
                        // LiveData the current view model holds.
                        updateLiveDataRegistration(0, isButtonEnabled)
                        // safeUnbox turns a null view model, null LiveData or null value into
                        // false.
                        isButtonEnabledGet = ViewDataBinding.safeUnbox(isButtonEnabled?.value)
                    }
                    if ((dirtyFlags and 0x62L) != 0L) {
                        // read viewModel.isSaveEnabled
                        val isSaveEnabled = viewModel?.isSaveEnabled
                        updateLiveDataRegistration(1, isSaveEnabled)
                        isSaveEnabledGet = ViewDataBinding.safeUnbox(isSaveEnabled?.value)
                    }
                    if ((dirtyFlags and 0x64L) != 0L) {
                        // read viewModel.ssn
                        val ssn = viewModel?.ssn
                        updateLiveDataRegistration(2, ssn)
                        ssnGet = ssn?.value
                    }
                    if ((dirtyFlags and 0x68L) != 0L) {
                        // read viewModel.cardImage
                        val cardImage = viewModel?.photo
                        updateLiveDataRegistration(3, cardImage)
                        cardImageGet = cardImage?.value
                    }
                    // These are plain properties, not LiveData, so they are re-read only when the
                    // view model is replaced (0x20) or on a full rebind (0x40). Later changes to
                    // them are not picked up otherwise.
                    if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                        // read viewModel.titleText
                        titleTextGet = viewModel.titleText
                        // read viewModel.buttonText
                        buttonTextGet = viewModel.buttonText
                        // read viewModel.subtitleText
                        subtitleTextGet = viewModel.subtitleText
                        // read viewModel.isAfterScan
                        isAfterScanGet = viewModel.isAfterScan
                    }
                    if ((dirtyFlags and 0x70L) != 0L) {
                        // read viewModel.lastName
                        val lastName = viewModel?.lastName
                        updateLiveDataRegistration(4, lastName)
                        lastNameGet = lastName?.value
                    }
                }
                // batch finished
                if ((dirtyFlags and 0x70L) != 0L) {
                    TextViewBindingAdapter.setText(this.inputEditText, lastNameGet)
                }
                // Bit 0x40 alone gates this wiring, so the text watcher, click listeners and SSN
                // listener are attached only on a full rebind.
                if ((dirtyFlags and 0x40L) != 0L) {
                    TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, ssnEditTextTextChanged)
                    this.thirdButton.setOnClickListener(this.helpClickListener)
                    this.firstButton.setOnClickListener(this.continueClickListener)
                    this.secondButton.setOnClickListener(this.backClickListener)
                    val view = this.ssnInputView
                    val listener = ssnInputViewSsnTextChanged
                    // With a null listener the SSN view is left without a text-change hook, and
                    // ssn edits are not written back.
                    if (listener != null) {
                        view.bindSsnTextAttrChanged(listener)
                    }
                }
                if ((dirtyFlags and 0x62L) != 0L) {
                    // The loader's visibility follows isSaveEnabled.
                    ViewBindingAdapters.bindVisibility(this.loaderView, isSaveEnabledGet)
                }
                if ((dirtyFlags and 0x61L) != 0L) {
                    this.thirdButton.setEnabled(isButtonEnabledGet)
                }
                if ((dirtyFlags and 0x60L) != 0L) {
                    TextViewBindingAdapter.setText(this.thirdButton, buttonTextGet)
                    ViewBindingAdapters.bindVisibility(this.firstButton, isAfterScanGet)
                    ViewBindingAdapters.bindVisibility(this.imageView, isAfterScanGet)
                    ViewBindingAdapters.bindVisibility(this.secondButton, isAfterScanGet)
                    TextViewBindingAdapter.setText(this.secondTextView, subtitleTextGet)
                    TextViewBindingAdapter.setText(this.firstTextView, titleTextGet)
                }
                if ((dirtyFlags and 0x68L) != 0L) {
                    this.imageView.setBitmap(cardImageGet)
                }
                if ((dirtyFlags and 0x64L) != 0L) {
                    // A null ssn is shown as an empty string.
                    this.ssnInputView.ssnText = ssnGet ?: ""
                }
            }
            // Any set bit counts as pending work.
            9 -> {
                result = synchronized(this) {
                    mDirtyFlags != 0L
                }
            }
            11 -> {
                synchronized(this) {
                    // Replacing the flags with 0x40 instead of OR-ing is enough, because every
                    // mask in the binding pass includes 0x40, so all values are re-read and all
                    // listeners re-attached.
                    mDirtyFlags = 64L
                }
                requestRebind()
            }
            12 -> {
                val localFieldId = args[0] as Int
                val observable = args[1]
                val fieldId = args[2] as Int
                // localFieldId matches the updateLiveDataRegistration slot, and each slot is
                // handed to its helper. Unknown slots report no change.
                result = when (localFieldId) {
                    0 -> onChangeContinueEnabled(observable as LiveData<Boolean>?, fieldId)
                    1 -> onChangeLoading(observable as LiveData<Boolean>?, fieldId)
                    2 -> onChangeErrorText(observable as MutableLiveData<String>?, fieldId)
                    3 -> onChangeCardImage(observable as LiveData<Bitmap>?, fieldId)
                    4 -> onChangeSsnText(observable as MutableLiveData<String>?, fieldId)
                    else -> false
                }
            }
            16 -> {
                val variableId = args[0] as Int
                val variable = args[1]
                // Only the viewModel variable is accepted; any other BR id returns false, so the
                // caller knows it was not consumed.
                result = if (BR.viewModel == variableId) {
                    setViewModel(variable as RealIDSocialSecurityCardCompleteDataViewModel?)
                    true
                } else {
                    false
                }
            }
            25 -> {
                // The view model is stored before its bit is set, so a pass triggered by
                // requestRebind reads the new one. The 0x20 bit makes all view-model-derived
                // values re-read.
                this.viewModel = args[0] as RealIDSocialSecurityCardCompleteDataViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(BR.viewModel)
                super.requestRebind()
            }
            105 -> {
                // Branches 105–109 accept only whole-value changes (BR._all) and set one bit each:
                // 105 sets 0x1, 106 sets 0x2, 107 sets 0x10, 108 sets 0x8 and 109 sets 0x4. They
                // return true so a rebind is scheduled.
                result = if ((args[1] as Int) == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }
            106 -> {
                result = if ((args[1] as Int) == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    true
                } else {
                    false
                }
            }
            107 -> {
                result = if ((args[1] as Int) == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            108 -> {
                result = if ((args[1] as Int) == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    true
                } else {
                    false
                }
            }
            109 -> {
                result = if ((args[1] as Int) == BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    true
                } else {
                    false
                }
            }
            2044 -> {
                // sourceId is the id given to ViewClickCallback in init. Clicks do nothing while
                // no view model is set.
                val sourceId = args[0] as Int
                val viewModel = this.viewModel
                when (sourceId) {
                    1 -> if (viewModel != null) {
                        viewModel.onRecaptureClick()
                    }
                    2 -> if (viewModel != null) {
                        viewModel.onClick()
                    }
                    3 -> if (viewModel != null) {
                        viewModel.onCancelClick()
                    }
                }
            }
            else -> {
                // The parent receives the already-reduced operation, not the original id.
                return super<RealIdSocialSecurityCardBinding>.uJ(operation, *args)
            }
        }
        return result
    }

    /**
     * Each override below only forwards a fixed id, plus its own arguments, to dispatchBinding.
     */
    public override fun executeBindings() {
        dispatchBinding(355265)
    }

    override fun hasPendingBindings(): Boolean {
        // Relies on the branch reached returning a Boolean for the cast.
        return dispatchBinding(458110) as Boolean
    }

    override fun invalidateAll() {
        dispatchBinding(37407)
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return dispatchBinding(532905, localFieldId, observable, fieldId) as Boolean
    }

    override fun setViewModel(viewModel: RealIDSocialSecurityCardCompleteDataViewModel?) {
        dispatchBinding(542267, viewModel)
    }

    final override fun onViewClick(sourceId: Int, view: View) {
        dispatchBinding(422749, sourceId, view)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return dispatchBinding(570305, variableId, variable) as Boolean
    }

    /**
     * Routes a caller-supplied id through the same modulus and switch as the fixed-id entry
     * points.
     */
    override fun uJ(id: Int, vararg args: Any?): Any? {
        return dispatchBinding(id, *args)
    }

    companion object {
        /**
         * No included layouts are used, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The button row has an id but no binding expression; its position 10 is what the
            // constructor casts to LinearLayout.
            sViewsWithIds.put(R.id.buttons, 10)
        }
    }
}
