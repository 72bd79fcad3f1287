/*
 * Binds an email-entry screen to an EnterEmailViewModel: documentState and reviewState each feed
 * one field's text and its layout's error, while two busy-state LiveData values drive the loader
 * and whether the submit button is enabled. Observed changes, setViewModel and invalidateAll set
 * bits in dirtyFlags; executeBindings later takes and clears those bits and updates only the views
 * whose masks they hit. In the other direction, text watchers write typed text back into the
 * states, focus loss re-submits a state's stored email, and a submit click calls refreshState.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView
import registration.EnterEmailViewModel

/**
 * bindings is indexed by view slot: slot 0 is the root RelativeLayout, slots 1 to 6 are the views
 * passed to the superclass, and slots 7 and 8 come from idIndexMap.
 */
class EnterEmailBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FormInputBinding(
    bindingComponent,
    root,
    bindings[5] as Button,
    bindings[1] as TextInputLayout,
    bindings[3] as TextInputLayout,
    bindings[2] as TextInputEditText,
    bindings[4] as TextInputEditText,
    bindings[6] as LoaderView
), FocusChangeListener.Listener, ButtonClickListener.ItemClickHandler {
    companion object {
        @JvmField
        @Nullable
        val idIndexMap: SparseIntArray? = SparseIntArray()

        init {
            // Maps the header and subtitle ids to slots 7 and 8, so mapBindings stores those views
            // at those indices.
            idIndexMap!!.put(R.id.tv_enter_email_header, 7)
            idIndexMap.put(R.id.tv_enter_email_subtitle, 8)
        }
    }

    /**
     * The count of nine matches slots 0 to 8.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idIndexMap)
    )

    val emailAttrChanged = EmailTextAttrListener(this)

    val confirmEmailAttrChanged = ConfirmEmailTextAttrListener(this)

    /**
     * Bit map: 0x01 documentState.errorLive, 0x02 captureBusyState, 0x04 reviewState.errorLive,
     * 0x08 flipBusyState, 0x10 and 0x80 documentState (whole object, then property id 1), 0x20 and
     * 0x100 reviewState likewise, 0x40 a new view model, 0x200 a full invalidate. It starts at -1,
     * but the init block's invalidateAll replaces it with 0x200.
     */
    var dirtyFlags: Long = -1

    @Nullable
    val callback23: FocusChangeListener?

    @Nullable
    val callback25: ButtonClickListener?

    @Nullable
    val callback24: FocusChangeListener?

    init {
        submitButton.tag = null
        inputLayout.tag = null
        codeLayout.tag = null
        inputField.tag = null
        confirmField.tag = null
        loader.tag = null
        (bindings[0] as RelativeLayout).tag = null
        // Stores this binding on the root view under the data-binding tag id, so it can be found
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // onFocusChange treats sourceId 1 as the email field and any other id as the confirmation;
        // executeBindings attaches callback23 to inputField and callback24 to confirmField.
        callback23 = FocusChangeListener(this, 1)
        callback25 = ButtonClickListener(this, 3)
        callback24 = FocusChangeListener(this, 2)
        // Sets 0x200 and schedules the first pass, which also attaches the listeners and text
        // watchers.
        invalidateAll()
    }

    override fun setViewModel(@Nullable viewModel: EnterEmailViewModel?) {
        this.viewModel = viewModel
        synchronized(this)
        {
            // 0x40 is in every update mask except the listener mask, so the next pass re-reads all
            // view model values without attaching the listeners again.
            dirtyFlags = dirtyFlags or 0x40
        }
        // 2 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCaptureBusyStateGet = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelInputStateEmailValidLiveGet: String? =
            null
        var viewModelErrorLiveEmail: String? = null
        var viewModelInputStateEmail: String? = null
        var viewModelFlipBusyStateGet = false
        var viewModelErrorLiveEmailValidLiveGet: String? = null
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        // 0x3ff covers all ten bits; if none is set, no view model value is read.
        if (dirtyFlags and 0x3ff != 0L) {
            if (dirtyFlags and 0x242 != 0L) {
                val viewModelCaptureBusyState = viewModel?.captureBusyState
                // Ties local id 1 to the current LiveData, so its changes come back through
                // onFieldChange case 1 and set 0x02.
                updateLiveDataRegistration(1, viewModelCaptureBusyState)
                // A null view model or a null value becomes false here.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCaptureBusyStateGet =
                    ViewDataBinding.safeUnbox(viewModelCaptureBusyState?.value)
            }
            if (dirtyFlags and 0x248 != 0L) {
                val viewModelFlipBusyState = viewModel?.flipBusyState
                updateLiveDataRegistration(3, viewModelFlipBusyState)
                viewModelFlipBusyStateGet =
                    ViewDataBinding.safeUnbox(viewModelFlipBusyState?.value)
            }
            if (dirtyFlags and 0x2d1 != 0L) {
                val viewModelInputState = viewModel?.documentState
                // documentState is observed as local id 4; onChangeConfirmError turns a
                // whole-object change into 0x10 and a change of property 1 into 0x80.
                updateRegistration(4, viewModelInputState)
                if (dirtyFlags and 0x251 != 0L) {
                    val inputStateEmailValidLive = viewModelInputState?.errorLive
                    updateLiveDataRegistration(0, inputStateEmailValidLive)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInputStateEmailValidLiveGet =
                        inputStateEmailValidLive?.value
                }
                // With no documentState, the email stays null and the field's text is set to null
                // below.
                if (dirtyFlags and 0x2d0 != 0L && viewModelInputState != null) {
                    viewModelInputStateEmail = viewModelInputState.email
                }
            }
            if (dirtyFlags and 0x364 != 0L) {
                val viewModelErrorLive = viewModel?.reviewState
                updateRegistration(5, viewModelErrorLive)
                if (dirtyFlags and 0x264 != 0L) {
                    val errorLiveEmailValidLive = viewModelErrorLive?.errorLive
                    updateLiveDataRegistration(2, errorLiveEmailValidLive)
                    viewModelErrorLiveEmailValidLiveGet = errorLiveEmailValidLive?.value
                }
                // Example: a change to reviewState property 1 sets only 0x100, which hits 0x364
                // and 0x360 but not 0x264, so the confirmation text is read again and its error is
                // left as it is.
                if (dirtyFlags and 0x360 != 0L && viewModelErrorLive != null) {
                    viewModelErrorLiveEmail = viewModelErrorLive.email
                }
            }
        }
        if (dirtyFlags and 0x248 != 0L) {
            // A missing view model or busy value was unboxed to false, which disables the button.
            submitButton.isEnabled = viewModelFlipBusyStateGet
        }
        // Only invalidateAll sets 0x200, so listeners and text watchers are attached only after a
        // full invalidate.
        if (dirtyFlags and 0x200 != 0L) {
            submitButton.setOnClickListener(callback25)
            inputField.setOnFocusChangeListener(callback23)
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, emailAttrChanged)
            confirmField.setOnFocusChangeListener(callback24)
            TextViewBindingAdapter.setTextWatcher(confirmField, null, null, null, confirmEmailAttrChanged)
        }
        if (dirtyFlags and 0x251 != 0L) {
            inputLayout.error = androidxDatabindingViewDataBindingSafeUnboxViewModelInputStateEmailValidLiveGet
        }
        if (dirtyFlags and 0x264 != 0L) {
            codeLayout.error = viewModelErrorLiveEmailValidLiveGet
        }
        if (dirtyFlags and 0x2d0 != 0L) {
            TextViewBindingAdapter.setText(inputField, viewModelInputStateEmail)
        }
        if (dirtyFlags and 0x360 != 0L) {
            TextViewBindingAdapter.setText(confirmField, viewModelErrorLiveEmail)
        }
        if (dirtyFlags and 0x242 != 0L) {
            SdkBindingAdapters.setSdkVisibility(loader, androidxDatabindingViewDataBindingSafeUnboxViewModelCaptureBusyStateGet)
        }
    }

    /**
     * Assigns instead of OR-ing, which drops any pending bits; 0x200 alone hits every mask, so the
     * next pass still refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this)
        {
            dirtyFlags = 0x200
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        @Nullable obj: Any?,
        fieldId: Int
    ): Boolean {
        // Local ids follow the registrations in executeBindings: 0 documentState.errorLive, 1
        // captureBusyState, 2 reviewState.errorLive, 3 flipBusyState, 4 documentState, 5
        // reviewState. true means a bit was set.
        return when (localFieldId) {
            0 -> onChangeEmail(fieldId)
            1 -> onChangeConfirmEmail(fieldId)
            2 -> onChangeLoading(fieldId)
            3 -> onChangeEmailError(fieldId)
            4 -> onChangeConfirmError(fieldId)
            5 -> onChangeErrorLive(fieldId)
            else -> false
        }
    }

    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // Only id 2 is handled; any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel(variable as EnterEmailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Any fieldId other than 0 marks nothing and returns false.
     */
    private fun onChangeEmail(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x01
                }
                return true
            }
        }
        return false
    }

    fun onChangeConfirmEmail(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x02
                }
                return true
            }
        }
        return false
    }

    fun onChangeLoading(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x04
                }
                return true
            }
        }
        return false
    }

    fun onChangeEmailError(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x08
                }
                return true
            }
        }
        return false
    }

    fun onChangeConfirmError(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x10
                }
                return true
            }
            // Property id 1 of documentState has its own bit, 0x80, which is in the text mask
            // 0x2d0 but not in the error mask 0x251.
            1 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x80
                }
                return true
            }
        }
        return false
    }

    fun onChangeErrorLive(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x20
                }
                return true
            }
            // 0x100 is in the confirmation text mask 0x360 but not in its error mask 0x264.
            1 -> {
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 0x100
                }
                return true
            }
        }
        return false
    }

    /**
     * position is not used; every click asks the view model to refreshState, and with no view
     * model nothing happens.
     */
    override fun onItemClick(position: Int) {
        viewModel?.refreshState()
    }

    // Leaving a field checks the address it holds (1: the email field, 2: the confirmation).
    override fun onFocusChange(sourceId: Int, view: View, hasFocus: Boolean) {
        val state = if (sourceId == 1) viewModel?.documentState else viewModel?.reviewState
        if (!hasFocus && state != null) {
            // Passes the stored email rather than the field's text; the text watchers write each
            // edit into the matching state.
            state.updateEmail(state.email)
        }
    }

    /**
     * Always returns null.
     */
    override fun handle(index: Int, vararg args: Any?): Any? = null

    inner class EmailTextAttrListener(private val owner: EnterEmailBinding) :
        InverseBindingListener {
        /**
         * Writes the typed text back to documentState. Nothing happens while the view model or
         * documentState is null.
         */
        override fun onChange() {
            val inputFieldTextString: String =
                TextViewBindingAdapter.getTextString(owner.inputField)
            owner.viewModel?.documentState?.run {
                updateEmail(inputFieldTextString)
            }
        }
    }

    inner class ConfirmEmailTextAttrListener(private val owner: EnterEmailBinding) :
        InverseBindingListener {
        override fun onChange() {
            val confirmFieldTextString: String =
                TextViewBindingAdapter.getTextString(owner.confirmField)
            // Text from the confirm field goes to reviewState, not to documentState.
            owner.viewModel?.reviewState?.run {
                updateEmail(confirmFieldTextString)
            }
        }
    }
}
