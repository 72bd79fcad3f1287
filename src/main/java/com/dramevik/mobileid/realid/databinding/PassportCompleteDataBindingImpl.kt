/*
 * Binds a passport data-completion screen to RealIDPassportCompleteDataViewModel and its
 * validator. LiveData values flow into text fields, a country picker, a photo, a loader,
 * visibility and a button's enabled state, and text watchers copy edited text back into the view
 * model's MutableLiveData. Nearly every entry point forwards a numeric key and its arguments to
 * dispatchBinding, which reduces the key to a case index, runs the matching branch and hands
 * unknown indices to the superclass's uJ. The shared state is the mDirtyFlags bitmask, guarded by
 * synchronized(this): setters and LiveData change callbacks set bits and request a rebind, and the
 * execute branch snapshots and clears the mask, then updates only the views whose bits were set.
 */
package com.dramevik.mobileid.realid.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binding.ViewBindingAdapters
import app.bindingadapters.setBitmap
import com.dramevik.mobileid.realid.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RecapturePhotoCoroutine
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.SaveCoroutine
import com.dramevik.mobileid.ui.LoaderView
import kotlinx.coroutines.launch
import app.loader.RandomSource3
import navigation.NavigationCommand

/**
 * Each view is taken from binds by a fixed slot index that mapBindings filled. The 13 passed to
 * the superclass matches the local field ids 0 to 12 under which the execute branch registers
 * LiveData observers.
 */
open class PassportCompleteDataBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    binds: Array<Any?>
) : PassportCompleteDataBinding(
    bindingComponent, root, 13,
    binds[9] as TextInputEditText?,
    binds[7] as CountryCodePicker?,
    binds[4] as TextInputEditText?,
    binds[6] as TextInputEditText?,
    binds[2] as TextInputEditText?,
    binds[3] as AutoCompleteTextView?,
    binds[1] as TextInputEditText?,
    binds[14] as LoaderView?,
    binds[15] as ScrollView?,
    binds[11] as Button?,
    binds[10] as ImageView?,
    binds[17] as TextView?,
    binds[16] as TextView?,
    binds[5] as TextInputEditText?,
    binds[12] as Button?,
    binds[13] as Button?
), ViewClickCallback.ClickHandler {

    /**
     * mapBindings walks root and fills 18 slots. sViewsWithIds places the three views that have
     * ids but no binding expressions in slots 15 to 17, and sIncludes being null means there are
     * no included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Bits 0x1 to 0x1000 mark the 13 observed LiveData values by local field id (bit = 1 shl id,
     * so id 10 is 0x400). 0x2000 marks the adapter, 0x4000 the view model and 0x8000 a full
     * invalidation. The starting value -1 has every bit set.
     */
    var mDirtyFlags: Long = -1L

    val mRootLayout: FrameLayout

    /**
     * Slot 8. It is shown or hidden together with textField1 and countryCodePicker, and it
     * displays validator.errorMessage as its error.
     */
    val mErrorInputLayout: TextInputLayout

    /**
     * The three click listeners are ViewClickCallback instances that call back into onViewClick
     * with ids 3, 1 and 2. They are attached to the buttons only when the 0x8000 bit is set.
     */
    val mOnContinueClick: View.OnClickListener?

    val mOnScanClick: View.OnClickListener?

    val mOnNextClick: View.OnClickListener?

    init {
        // After mapBindings has located the views, their layout tags are cleared so the tags are
        // no longer carried on the views.
        textField1.tag = null
        countryCodePicker.tag = null
        textField2.tag = null
        textField3.tag = null
        textField4.tag = null
        autoCompleteField.tag = null
        textField5.tag = null
        loader.tag = null

        mRootLayout = binds[0] as FrameLayout
        mRootLayout.tag = null

        mErrorInputLayout = binds[8] as TextInputLayout
        mErrorInputLayout.tag = null

        submitButton.tag = null
        photoImage.tag = null
        textField6.tag = null
        cancelButton.tag = null
        continueButton.tag = null

        // Tagging the root with the dataBinding id lets this binding be found again from its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mOnContinueClick = ViewClickCallback(this, 3)
        mOnScanClick = ViewClickCallback(this, 1)
        mOnNextClick = ViewClickCallback(this, 2)

        // Runs last in init, after every view field and listener is assigned, so the first binding
        // pass can touch all of them.
        invalidateAll()
    }

    /**
     * Each onChange helper forwards its observable and the changed field id to dispatchBinding
     * under its own key and casts the result to Boolean.
     */
    private fun onChangeValidatorErrorMessage(errorMessage: LiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(346020, errorMessage, fieldId) as Boolean
    }

    private fun onChangeValidatorErrorText(errorText: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(841518, errorText, fieldId) as Boolean
    }

    private fun onChangeDetailText(detailText: LiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(701284, detailText, fieldId) as Boolean
    }

    private fun onChangeInfoText(infoText: LiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(738681, infoText, fieldId) as Boolean
    }

    private fun onChangeFirstName(firstName: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(111, firstName, fieldId) as Boolean
    }

    private fun onChangeGender(gender: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(130998, gender, fieldId) as Boolean
    }

    private fun onChangeContactFieldsVisible(contactFieldsVisible: LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchBinding(860221, contactFieldsVisible, fieldId) as Boolean
    }

    private fun onChangeSaveEnabled(saveEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchBinding(598450, saveEnabled, fieldId) as Boolean
    }

    private fun onChangeCountryNameCode(countryNameCode: LiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(766733, countryNameCode, fieldId) as Boolean
    }

    private fun onChangeLastName(lastName: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(906969, lastName, fieldId) as Boolean
    }

    private fun onChangeLoading(loading: LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchBinding(813480, loading, fieldId) as Boolean
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchBinding(id: Int, vararg binds: Any?): Any? {
        var result: Any? = null

        // The obfuscated call key is reduced to the case number below
        val index = id % (0xebdd660 xor RandomSource3.nextInt3())

        // Any index not matched here falls through to the superclass's uJ, which receives the
        // reduced index rather than the original key.
        when (index) {
            3 -> {
                // The mask is read and cleared under the lock before any view work. A change that
                // arrives while views are being updated therefore sets fresh bits for the next
                // pass instead of being lost.
                val dirtyFlags: Long = synchronized(this) {
                    val flags = mDirtyFlags
                    mDirtyFlags = 0L
                    flags
                }
                val adapter = this.adapter
                val viewModel = this.viewModel
                // Nonzero when the adapter was set (0x2000) or everything was invalidated
                // (0x8000).
                val adapterChanged = dirtyFlags and 0xa000L
                var errorText: String? = null
                var lastNameText: String? = null
                var errorMessage: String? = null
                var detailText: String? = null
                var countryNameCode: String? = null
                var contactFieldsVisible = false
                var genderText: String? = null
                var loading = false
                var firstNameText: String? = null
                var photo: Bitmap? = null
                var infoText: String? = null
                var saveEnabled = false
                var passportNumberText: String? = null

                // 0xdfff is every bit except the adapter bit. A pass caused only by setAdapter
                // (0x2000) skips all LiveData reads and only reapplies the adapter.
                if ((dirtyFlags and 0xdfffL) != 0L) {
                    // Each field mask is its own bit plus 0xc000 (view model or full
                    // invalidation). For example, if only lastName changed, dirtyFlags is 0x20:
                    // 0x20 and 0xc020 is nonzero, so lastName is re-read, while 0x20 and 0xc001 is
                    // zero. countryNameCode then stays null, but the same mask also guards its
                    // view write below, so the picker is not touched.
                    if ((dirtyFlags and 0xc001L) != 0L) {
                        val countryNameCodeData = viewModel?.getPassportIssuanceCountry()
                        // updateLiveDataRegistration observes the new LiveData under local id 0.
                        // With a null view model it is given null, and the matching view is then
                        // set from null or false.
                        updateLiveDataRegistration(0, countryNameCodeData)
                        countryNameCode = countryNameCodeData?.value
                    }
                    if ((dirtyFlags and 0xc002L) != 0L) {
                        val genderData = viewModel?.gender
                        updateLiveDataRegistration(1, genderData)
                        genderText = genderData?.value
                    }
                    if ((dirtyFlags and 0xc004L) != 0L) {
                        val saveEnabledData = viewModel?.i94Toggle
                        updateLiveDataRegistration(2, saveEnabledData)
                        saveEnabled = saveEnabledData?.value ?: false
                    }
                    if ((dirtyFlags and 0xc008L) != 0L) {
                        val passportNumberData = viewModel?.passportNumber
                        updateLiveDataRegistration(3, passportNumberData)
                        passportNumberText = passportNumberData?.value
                    }
                    if ((dirtyFlags and 0xc010L) != 0L) {
                        val infoTextData = viewModel?.expirationDateObservable
                        updateLiveDataRegistration(4, infoTextData)
                        infoText = infoTextData?.value
                    }
                    if ((dirtyFlags and 0xc020L) != 0L) {
                        val lastNameData = viewModel?.lastName
                        updateLiveDataRegistration(5, lastNameData)
                        lastNameText = lastNameData?.value
                    }
                    if ((dirtyFlags and 0xc040L) != 0L) {
                        val loadingData = viewModel?.legalPresenceObservable
                        updateLiveDataRegistration(6, loadingData)
                        // safeUnbox turns a null Boolean into false, so a missing view model or an
                        // unset value hides the loader.
                        loading = ViewDataBinding.safeUnbox(loadingData?.value)
                    }
                    if ((dirtyFlags and 0xc080L) != 0L) {
                        val firstNameData = viewModel?.firstName
                        updateLiveDataRegistration(7, firstNameData)
                        firstNameText = firstNameData?.value
                    }
                    if ((dirtyFlags and 0xc400L) != 0L) {
                        val photoData = viewModel?.photo
                        updateLiveDataRegistration(10, photoData)
                        photo = photoData?.value
                    }
                    if ((dirtyFlags and 0xc800L) != 0L) {
                        val contactFieldsVisibleData = viewModel?.showI94Observable
                        updateLiveDataRegistration(11, contactFieldsVisibleData)
                        contactFieldsVisible = ViewDataBinding.safeUnbox(contactFieldsVisibleData?.value)
                    }
                    // 0xc300 covers bits 8 and 9, so validator is fetched once for both of its
                    // LiveData values. When validator is null, errorText and errorMessage stay
                    // null.
                    if ((dirtyFlags and 0xc300L) != 0L) {
                        val validator = viewModel?.validator
                        if ((dirtyFlags and 0xc100L) != 0L) {
                            val errorTextData = validator?.errorText
                            updateLiveDataRegistration(8, errorTextData)
                            errorText = errorTextData?.value
                        }
                        if ((dirtyFlags and 0xc200L) != 0L) {
                            val errorMessageData = validator?.errorMessage
                            updateLiveDataRegistration(9, errorMessageData)
                            errorMessage = errorMessageData?.value
                        }
                    }
                    if ((dirtyFlags and 0xd000L) != 0L) {
                        val detailTextData = viewModel?.dobObservable
                        updateLiveDataRegistration(12, detailTextData)
                        detailText = detailTextData?.value
                    }
                }

                // Visibility for the three contact views is driven by one value, so they always
                // appear or disappear together.
                if ((dirtyFlags and 0xc800L) != 0L) {
                    ViewBindingAdapters.setVisible(textField1, contactFieldsVisible)
                    ViewBindingAdapters.setVisible(countryCodePicker, contactFieldsVisible)
                    ViewBindingAdapters.setVisible(mErrorInputLayout, contactFieldsVisible)
                }
                if ((dirtyFlags and 0xc100L) != 0L) {
                    TextBindingAdapter.setText(textField1, errorText)
                }
                // 0x8000 is set only by a full invalidation. Text watchers and click listeners are
                // therefore attached once, not on every rebind caused by a single field.
                if ((dirtyFlags and 0x8000L) != 0L) {
                    TextBindingAdapter.setTextWatcher(textField1, null, null, null, mCountryCodeListener)
                    TextBindingAdapter.setTextWatcher(textField4, null, null, null, mFirstNameListener)
                    TextBindingAdapter.setTextWatcher(autoCompleteField, null, null, null, mLastNameListener)
                    TextBindingAdapter.setTextWatcher(textField5, null, null, null, mBirthPlaceListener)
                    submitButton.setOnClickListener(mOnScanClick)
                    TextBindingAdapter.setTextWatcher(textField6, null, null, null, mDocumentNumberListener)
                    cancelButton.setOnClickListener(mOnNextClick)
                    continueButton.setOnClickListener(mOnContinueClick)
                }
                if ((dirtyFlags and 0xc001L) != 0L) {
                    // The picker receives the raw name code from the view model, which is null
                    // when the view model is missing.
                    countryCodePicker.setCountryForNameCode(countryNameCode)
                }
                if ((dirtyFlags and 0xd000L) != 0L) {
                    TextBindingAdapter.setText(textField2, detailText)
                }
                if ((dirtyFlags and 0xc010L) != 0L) {
                    TextBindingAdapter.setText(textField3, infoText)
                }
                if ((dirtyFlags and 0xc080L) != 0L) {
                    TextBindingAdapter.setText(textField4, firstNameText)
                }
                if ((dirtyFlags and 0xc002L) != 0L) {
                    TextBindingAdapter.setText(autoCompleteField, genderText)
                }
                // The adapter is set after the gender text. Both apply to autoCompleteField, and both
                // are driven from the same snapshot of the flags.
                if (adapterChanged != 0L) {
                    autoCompleteField.setAdapter(adapter)
                }
                if ((dirtyFlags and 0xc020L) != 0L) {
                    TextBindingAdapter.setText(textField5, lastNameText)
                }
                if ((dirtyFlags and 0xc040L) != 0L) {
                    ViewBindingAdapters.setVisible(loader, loading)
                }
                if ((dirtyFlags and 0xc200L) != 0L) {
                    val layout = mErrorInputLayout
                    // Errors are enabled on every update of bit 9, even when errorMessage is null.
                    layout.isErrorEnabled = true
                    layout.error = errorMessage
                }
                if ((dirtyFlags and 0xc400L) != 0L) {
                    photoImage.setBitmap(photo)
                }
                if ((dirtyFlags and 0xc008L) != 0L) {
                    TextBindingAdapter.setText(textField6, passportNumberText)
                }
                if ((dirtyFlags and 0xc004L) != 0L) {
                    // The enabled state of cancelButton follows i94Toggle. A null value gives
                    // false, which disables the button.
                    cancelButton.isEnabled = saveEnabled
                }
            }

            9 -> {
                // True while any bit is still pending, including the adapter, view model and
                // invalidation bits.
                result = synchronized(this) {
                    mDirtyFlags != 0L
                }
            }

            11 -> {
                synchronized(this) {
                    // This assigns rather than ORs, so any pending field bits are replaced by the
                    // single full-invalidation bit. The 0xc000 part of every field mask still
                    // makes the next pass refresh all views.
                    mDirtyFlags = 0x8000L
                }
                requestRebind()
            }

            12 -> {
                // Expected layout: binds[0] is the local field id (0 to 12), binds[1] the
                // observable and binds[2] the changed field id. Any other local id yields false.
                val localFieldId = binds[0] as Int
                val observable = binds[1]
                val fieldId = binds[2] as Int

                result = when (localFieldId) {
                    0 -> onChangeCountryNameCode(observable as LiveData<String>?, fieldId)
                    1 -> onChangeGender(observable as MutableLiveData<String>?, fieldId)
                    2 -> onChangeSaveEnabled(observable as LiveData<Boolean>?, fieldId)
                    3 -> onChangePassportNumber(observable as MutableLiveData<String>?, fieldId)
                    4 -> onChangeInfoText(observable as LiveData<String>?, fieldId)
                    5 -> onChangeLastName(observable as MutableLiveData<String>?, fieldId)
                    6 -> onChangeLoading(observable as LiveData<Boolean>?, fieldId)
                    7 -> onChangeFirstName(observable as MutableLiveData<String>?, fieldId)
                    8 -> onChangeValidatorErrorText(observable as MutableLiveData<String>?, fieldId)
                    9 -> onChangeValidatorErrorMessage(observable as LiveData<String>?, fieldId)
                    10 -> onChangePhoto(observable as LiveData<Bitmap>?, fieldId)
                    11 -> onChangeContactFieldsVisible(observable as LiveData<Boolean>?, fieldId)
                    12 -> onChangeDetailText(observable as LiveData<String>?, fieldId)
                    else -> false
                }
            }

            16 -> {
                val variableId = binds[0] as Int
                val variable = binds[1]

                // Only the adapter and viewModel variable ids are accepted. Any other id returns
                // false, and the variable is ignored.
                result = if (BindingIds.adapter == variableId) {
                    setAdapter(variable as ArrayAdapter<*>?)
                    true
                } else if (BindingIds.viewModel != variableId) {
                    false
                } else {
                    setViewModel(variable as RealIDPassportCompleteDataViewModel?)
                    true
                }
            }

            29 -> {
                // The view model is replaced before the bit is set. 0x4000 is part of every field
                // mask, so the next pass re-reads and re-registers all 13 LiveData values from the
                // new view model (for example, 0x4000 and 0xc020 is nonzero).
                viewModel = binds[0] as RealIDPassportCompleteDataViewModel?

                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }

                notifyPropertyChanged(BindingIds.viewModel)
                // Observers are notified of the viewModel property before the rebind is requested.
                super.requestRebind()
            }

            // Each of these branches sets the one LiveData bit given to markDirty, when binds[1]
            // equals BindingIds.all.
            107 -> result = markDirty(binds[1] as Int, 0x200L)

            108 -> result = markDirty(binds[1] as Int, 0x100L)

            109 -> result = markDirty(binds[1] as Int, 0x1000L)

            110 -> result = markDirty(binds[1] as Int, 0x10L)

            111 -> result = markDirty(binds[1] as Int, 0x80L)

            112 -> result = markDirty(binds[1] as Int, 0x2L)

            113 -> result = markDirty(binds[1] as Int, 0x800L)

            114 -> result = markDirty(binds[1] as Int, 0x4L)

            115 -> result = markDirty(binds[1] as Int, 0x1L)

            116 -> result = markDirty(binds[1] as Int, 0x20L)

            117 -> result = markDirty(binds[1] as Int, 0x40L)

            118 -> result = markDirty(binds[1] as Int, 0x8L)

            119 -> result = markDirty(binds[1] as Int, 0x400L)

            2044 -> {
                // binds[0] is the id given to ViewClickCallback: 1 is submitButton, 2 is
                // cancelButton and 3 is continueButton. Other ids do nothing.
                when (binds[0] as Int) {
                    1 -> {
                        val viewModel = this.viewModel

                        // With no view model, the click is ignored.
                        if (viewModel != null) {
                            // launch does not wait for the coroutine, so the navigation command is
                            // sent right after the coroutine is started, not after it finishes.
                            viewModel.viewModelScope.launch(block = RecapturePhotoCoroutine(viewModel))
                            viewModel.handleEvent(
                                NavigationCommand.ToFragment(
                                    R.id.realIDScanPassportFragment
                                )
                            )
                        }
                    }

                    2 -> {
                        val viewModel = this.viewModel

                        if (viewModel != null) {
                            // Only SaveCoroutine is started here. Any navigation after saving is
                            // left to that coroutine or the view model.
                            viewModel.viewModelScope.launch(block = SaveCoroutine(viewModel))
                        }
                    }

                    3 -> {
                        val viewModel = this.viewModel

                        if (viewModel != null) {
                            viewModel.handleEvent(
                                NavigationCommand.ToFragment(
                                    R.id.realIDRequirementsFragment
                                )
                            )
                        }
                    }
                }
            }

            else -> return super<PassportCompleteDataBinding>.uJ(index, *binds)
        }

        // Branches that assign nothing return null. The wrappers that cast with as Boolean depend
        // on reaching a branch that assigns a Boolean.
        return result
    }

    // Sets the given dirty bit when the whole observable changed
    private fun markDirty(fieldId: Int, flag: Long): Boolean {
        // Only a change reported for the whole observable counts. Any other field id leaves the
        // flags unchanged and returns false.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    private fun onChangePassportNumber(passportNumber: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(74910, passportNumber, fieldId) as Boolean
    }

    private fun onChangePhoto(photo: LiveData<Bitmap>?, fieldId: Int): Boolean {
        return dispatchBinding(336683, photo, fieldId) as Boolean
    }

    /**
     * Carries no arguments, so the branch it reaches must rely only on this binding's own state.
     */
    override fun executeBindings() {
        dispatchBinding(140238)
    }

    override fun hasPendingBindings(): Boolean {
        return dispatchBinding(439412) as Boolean
    }

    override fun invalidateAll() {
        dispatchBinding(177642)
    }

    /**
     * Forwards id, view and index as three varargs and casts the answer to Boolean.
     */
    override fun onFieldChange(id: Int, view: Any?, index: Int): Boolean {
        return dispatchBinding(65455, id, view, index) as Boolean
    }

    override fun setAdapter(adapter: ArrayAdapter<*>?) {
        // The adapter is stored before its bit is set, so a pass that picks up 0x2000 reads the
        // new adapter.
        this.adapter = adapter

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }

        notifyPropertyChanged(BindingIds.adapter)
        // The adapter is not observed, so this explicit rebind request is the only path that
        // reapplies it to autoCompleteField.
        super.requestRebind()
    }

    override fun setViewModel(viewModel: RealIDPassportCompleteDataViewModel?) {
        // Forwards the view model as the single vararg. The branch that stores it also sets 0x4000
        // and requests a rebind.
        dispatchBinding(233754, viewModel)
    }

    /**
     * This is the ClickHandler entry used by the three ViewClickCallback listeners. id and view
     * are forwarded unchanged.
     */
    final override fun onViewClick(id: Int, view: View?) {
        dispatchBinding(609729, id, view)
    }

    override fun setVariable(id: Int, value: Any?): Boolean {
        // Forwards the variable id and value and returns whether the id was one this binding
        // accepts.
        return dispatchBinding(747936, id, value) as Boolean
    }

    override fun uJ(id: Int, vararg binds: Any?): Any? {
        // Any caller of uJ reaches the same dispatcher as the class's own methods, keyed by id.
        return dispatchBinding(id, *binds)
    }

    companion object {

        @JvmField
        val sIncludes: androidx.databinding.O_2.i_2? = null

        /**
         * Maps three layout ids to binds slots 15, 16 and 17, which the primary constructor casts
         * to ScrollView and TextView.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.passportCompleteDataContent, 15)
            sViewsWithIds!!.put(R.id.passportCompleteDataTitle, 16)
            sViewsWithIds!!.put(R.id.passportCompleteDataSubtitle, 17)
        }
    }

    /**
     * Inverse listener attached as a text watcher on textField1 while 0x8000 is set. Its onChange
     * runs when the text changes.
     */
    var mCountryCodeListener = object : InverseBindingListener {

        // This gives outside callers access to the listener's private dispatcher under a
        // caller-chosen key.
        fun uJ(id: Int, vararg binds: Any?): Any? {
            return dispatchCountryCode(id, *binds)
        }

        private fun dispatchCountryCode(id: Int, vararg binds: Any?): Any? {
            // The same reduction as dispatchBinding. Only one index does work, and every other
            // index returns null.
            val index = id % (0xebdd660 xor RandomSource3.nextInt3())

            when (index) {
                2032 -> {
                    // Two-way write-back: the text typed in textField1 goes into
                    // validator.errorText. Any missing link in the chain (view model, validator,
                    // LiveData) silently skips the write.
                    val value = TextBindingAdapter.getTextString(textField1)
                    val viewModel = this@PassportCompleteDataBindingImpl.viewModel

                    if (viewModel != null) {
                        val validator = viewModel.validator

                        if (validator != null) {
                            val errorText = validator.errorText

                            if (errorText != null) {
                                errorText.value = value
                            }
                        }
                    }

                    return null
                }

                else -> return null
            }
        }

        // onChange passes a fixed key and no arguments. Whatever branch runs, the listener returns
        // nothing to the text watcher.
        override fun onChange() {
            dispatchCountryCode(179663)
        }
    }

    var mDocumentNumberListener = object : InverseBindingListener {

        fun uJ(id: Int, vararg binds: Any?): Any? {
            return dispatchDocumentNumber(id, *binds)
        }

        private fun dispatchDocumentNumber(id: Int, vararg binds: Any?): Any? {
            val index = id % (0xebdd660 xor RandomSource3.nextInt3())

            when (index) {
                2032 -> {
                    // Writing passportNumber.value triggers its LiveData observer. That marks bit
                    // 0x8 and rebinds textField6 with the value just typed.
                    val value = TextBindingAdapter.getTextString(textField6)
                    val viewModel = this@PassportCompleteDataBindingImpl.viewModel

                    if (viewModel != null) {
                        // A null passportNumber skips the write without error.
                        val passportNumber = viewModel.passportNumber

                        if (passportNumber != null) {
                            passportNumber.value = value
                        }
                    }

                    return null
                }

                else -> return null
            }
        }

        override fun onChange() {
            dispatchDocumentNumber(198361)
        }
    }

    var mFirstNameListener = object : InverseBindingListener {

        fun uJ(id: Int, vararg binds: Any?): Any? {
            return dispatchFirstName(id, *binds)
        }

        private fun dispatchFirstName(id: Int, vararg binds: Any?): Any? {
            val index = id % (0xebdd660 xor RandomSource3.nextInt3())

            when (index) {
                2032 -> {
                    // Copies textField4 text back into viewModel.firstName.
                    val value = TextBindingAdapter.getTextString(textField4)
                    val viewModel = this@PassportCompleteDataBindingImpl.viewModel

                    if (viewModel != null) {
                        val firstName = viewModel.firstName

                        if (firstName != null) {
                            firstName.value = value
                        }
                    }

                    return null
                }

                else -> return null
            }
        }

        override fun onChange() {
            // The key is fixed, so every text change runs the same reduction before any write
            // happens.
            dispatchFirstName(740603)
        }
    }

    var mLastNameListener = object : InverseBindingListener {

        fun uJ(id: Int, vararg binds: Any?): Any? {
            return dispatchLastName(id, *binds)
        }

        private fun dispatchLastName(id: Int, vararg binds: Any?): Any? {
            val index = id % (0xebdd660 xor RandomSource3.nextInt3())

            when (index) {
                2032 -> {
                    // This listener reads autoCompleteField and writes viewModel.gender. It is attached
                    // to autoCompleteField in the execute case.
                    val value = TextBindingAdapter.getTextString(autoCompleteField)
                    val viewModel = this@PassportCompleteDataBindingImpl.viewModel

                    if (viewModel != null) {
                        // gender is also the source for autoCompleteField's text. After this write
                        // the observer marks bit 0x2, and the next pass sets the same text back
                        // into the field.
                        val gender = viewModel.gender

                        if (gender != null) {
                            gender.value = value
                        }
                    }

                    return null
                }

                else -> return null
            }
        }

        override fun onChange() {
            // This is called on every text change of autoCompleteField, including changes made by
            // selecting an adapter item.
            dispatchLastName(478831)
        }
    }

    var mBirthPlaceListener = object : InverseBindingListener {

        fun uJ(id: Int, vararg binds: Any?): Any? {
            return dispatchBirthPlace(id, *binds)
        }

        private fun dispatchBirthPlace(id: Int, vararg binds: Any?): Any? {
            val index = id % (0xebdd660 xor RandomSource3.nextInt3())

            when (index) {
                2032 -> {
                    // This listener reads textField5 and writes viewModel.lastName. It is
                    // attached to textField5.
                    val value = TextBindingAdapter.getTextString(textField5)
                    val viewModel = this@PassportCompleteDataBindingImpl.viewModel

                    if (viewModel != null) {
                        // lastName is also the source for textField5's text, through bit 0x20.
                        val lastName = viewModel.lastName

                        if (lastName != null) {
                            lastName.value = value
                        }
                    }

                    return null
                }

                else -> return null
            }
        }

        override fun onChange() {
            // This is called on every text change of textField5, once the 0x8000 pass has attached
            // the watcher.
            dispatchBirthPlace(824744)
        }
    }
}
