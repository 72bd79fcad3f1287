/*
 * Connects a form for permanent resident card data to its view model. It pushes seven LiveData
 * values into the views: alien number, date of birth, gender, last name, photo, loading state and
 * continue-enabled. It also writes edits from three text fields back into the view model. Setters
 * and LiveData notifications only OR bits into dirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and refreshes just the views whose masks match. Button clicks
 * travel through ViewClickCallback ids 1 to 3 into onViewClick, which calls whatever view model is
 * current at that moment.
 */
package com.dramevik.mobileid.realid.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import binding.ViewBindingAdapters
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel
import com.dramevik.mobileid.ui.LoaderView
import app.bindingadapters.setBitmap
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter

/**
 * Hands the mapped views to the base class by their slots in the bindings array. The 7 is the
 * number of LiveData observer slots, matching the local field ids 0 to 6 used by onFieldChange and
 * executeBindings.
 */
class CompleteDataFragmentBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : PermanentResidentCardCompleteDataBinding(
    bindingComponent,
    root,
    7,
    bindings[4] as TextInputEditText,
    bindings[12] as LinearLayout,
    bindings[2] as TextInputEditText,
    bindings[3] as AutoCompleteTextView,
    bindings[1] as TextInputEditText,
    bindings[5] as ImageView,
    bindings[6] as Button,
    bindings[11] as TextView,
    bindings[10] as TextView,
    bindings[7] as Button,
    bindings[8] as Button,
), ViewClickCallback.ClickHandler {

    /**
     * Resolves the views under root into a 13-slot array (indices 0 to 12) and passes it to the
     * primary constructor. With no included layouts, views are found by their binding tags plus
     * the id table in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds = SparseIntArray()

        // Places the title, subtitle and button row, which carry plain ids, at slots 10, 11 and
        // 12; these are the slots the primary constructor casts to the two TextViews and the
        // LinearLayout.
        init {
            sIncludes = null

            sViewsWithIds.put(
                R.id.permanentResidentCardCompleteDataTitle, 10
            )
            sViewsWithIds.put(
                R.id.permanentResidentCardCompleteDataSubtitle, 11
            )

            sViewsWithIds.put(R.id.buttons, 12)
        }
    }
    // Bits 0x1..0x40: view model LiveData fields, 0x80: adapter, 0x100: view model, 0x200: full rebind
    var dirtyFlags: Long = -1
    val frameLayout: FrameLayout
    /**
     * The loader sits in slot 9 and is shown or hidden from the view model's loadingState.
     */
    val loaderView: LoaderView
    /**
     * Each listener is a ViewClickCallback carrying the id that onViewClick switches on: 1 for
     * submitButton, 2 for continueButton, 3 for cancelButton.
     */
    val secondButtonListener: View.OnClickListener
    val thirdButtonListener: View.OnClickListener
    val firstButtonListener: View.OnClickListener

    init {
        // Tags are cleared once the views are resolved; the root is then tagged with this binding
        // under the data-binding id so the binding can be found from the view.
        textField1.setTag(null)
        textField2.setTag(null)
        autoCompleteField.setTag(null)
        textField3.setTag(null)
        frameLayout = bindings[0] as FrameLayout
        frameLayout.setTag(null)
        loaderView = bindings[9] as LoaderView
        loaderView.setTag(null)
        photoImage.setTag(null)
        submitButton.setTag(null)
        continueButton.setTag(null)
        cancelButton.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        secondButtonListener = ViewClickCallback(this, 2)
        thirdButtonListener = ViewClickCallback(this, 3)
        firstButtonListener = ViewClickCallback(this, 1)
        // Sets only the full-rebind bit, which lies inside every mask in executeBindings, so the
        // first pass binds all values and attaches the watchers and click listeners.
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs the flags; 0x200 alone suffices because every mask in
     * executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * ORs bit 0x80, which only the 640 mask (0x200 | 0x80) tests. For example, with flags 0x80,
     * 0x80 and 895 is 0, so no LiveData is read, while 0x80 and 640 is 0x80, so the adapter is
     * simply reassigned to autoCompleteField.
     */
    override fun setAdapter(adapter: ArrayAdapter<*>?) {
        this@CompleteDataFragmentBindingImpl.adapter = adapter
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x80L
        }
        notifyPropertyChanged(BindingIds.ITEM_LIST_ADAPTER)
        super.requestRebind()
    }

    /**
     * Bit 0x100 is part of all seven view-model masks (769 to 832), so the next pass reads every
     * LiveData again and moves each observer registration to the new instances. A null view model
     * unregisters them and binds null text, false flags and no photo.
     */
    override fun setViewModel(viewModel: RealIDPermanentResidentCardCompleteDataViewModel?) {
        this@CompleteDataFragmentBindingImpl.viewModel = viewModel
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x100L
        }
        notifyPropertyChanged(BindingIds.RECAPTURE_PHOTO_VIEW_MODEL)
        super.requestRebind()
    }

    /**
     * True while any bit is set, including the -1 start value and 0x200 after invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this@CompleteDataFragmentBindingImpl.dirtyFlags != 0L
        }
    }

    /**
     * Returns false for any other id so the caller can tell the variable does not belong to this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BindingIds.RECAPTURE_PHOTO_VIEW_MODEL -> {
                setViewModel(variable as RealIDPermanentResidentCardCompleteDataViewModel?)
                true
            }
            BindingIds.ITEM_LIST_ADAPTER -> {
                setAdapter(variable as ArrayAdapter<*>?)
                true
            }
            else -> false
        }
    }

    override fun uJ(code: Int, vararg args: Any?): Any? = super<PermanentResidentCardCompleteDataBinding>.uJ(code, *args)

    /**
     * viewId is the id given to ViewClickCallback in init. Clicks made while no view model is set,
     * or carrying an unknown id, do nothing.
     */
    override fun onViewClick(viewId: Int, view: View?) {
        when (viewId) {
            1 -> run { viewModel?.onRecapturePhotoClick() }
            2 -> run { viewModel?.launchOnClick() }
            3 -> run { viewModel?.launchOnCancelClick() }
        }
    }

    /**
     * Each change handler below sets only its own LiveData bit, and only when the notification
     * carries the PRE_ABOT_RELATIONSHIP field id; any other field id returns false and leaves the
     * flags alone. Bits 0x1 to 0x40 follow registration slots 0 to 6 in executeBindings.
     */
    private fun onChangeViewModelIsContinueEnabled(
        preAbotAbTem: MediatorLiveData<Boolean>?,
        field: Int
    ) = if (field == BindingIds.PRE_ABOT_RELATIONSHIP) {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x1L
        }
        true
    } else {
        false
    }

    private fun onChangeViewModelLastName(
        lastNameTem: MutableLiveData<String>?,
        field: Int
    ) = if (field == BindingIds.PRE_ABOT_RELATIONSHIP) {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x2L
        }
        true
    } else {
        false
    }

    private fun onChangeViewModelLoadingState(
        loadingStateTem: LiveData<Boolean>?,
        field: Int
    ) = if (field == BindingIds.PRE_ABOT_RELATIONSHIP) {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x4L
        }
        true
    } else {
        false
    }

    private fun onChangeViewModelGender(
    genderTem: MutableLiveData<String>?,
        field: Int
    ) = if (field == BindingIds.PRE_ABOT_RELATIONSHIP) {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x8L
        }
        true
    } else {
        false
    }

    private fun onChangeViewModelPhotoLiveData(
    photoLiveDataTem: LiveData<Bitmap>?,
        field: Int
    ) = if (field == BindingIds.PRE_ABOT_RELATIONSHIP) {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x10L
        }
        true
    } else {
        false
    }

    private fun onChangeViewModelAlienNumber(
    alienNumberTem: MutableLiveData<String>?,
        field: Int
    ) = if (field == BindingIds.PRE_ABOT_RELATIONSHIP) {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x20L
        }
        true
    } else {
        false
    }

    private fun onChangeViewModelDateOfBirthLiveData(
    dateOfBirthLiveDataTem: LiveData<String>?,
        field: Int
    ) = if (field == BindingIds.PRE_ABOT_RELATIONSHIP) {
        synchronized(this) {
            this@CompleteDataFragmentBindingImpl.dirtyFlags = this@CompleteDataFragmentBindingImpl.dirtyFlags or 0x40L
        }
        true
    } else {
        false
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 continue-enabled, 1 last
     * name, 2 loading state, 3 gender, 4 photo, 5 alien number, 6 date of birth. Unknown slots
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsContinueEnabled(
                    preAbotAbTem = `object` as MediatorLiveData<Boolean>?,
                    field = fieldId
                )
            }
            1 -> {
                return onChangeViewModelLastName(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelLoadingState(`object` as LiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeViewModelGender(`object` as MutableLiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelPhotoLiveData(`object` as LiveData<Bitmap>?, fieldId)
            }
            5 -> {
                return onChangeViewModelAlienNumber(`object` as MutableLiveData<String>?, fieldId)
            }
            6 -> {
                return onChangeViewModelDateOfBirthLiveData(`object` as LiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Inverse binding for textField1: copies its current text into the view model's alienNumber,
     * and is skipped when there is no view model or no alienNumber.
     */
    val firstInputCallback = object : InverseBindingListener {
        override fun onChange() {
            val inputText = TextBindingAdapter.getTextString(this@CompleteDataFragmentBindingImpl.textField1)
            val currentViewModel = this@CompleteDataFragmentBindingImpl.viewModel
            if (currentViewModel != null) {
                val alienNumber = currentViewModel.alienNumber
                if (alienNumber != null) {
                    alienNumber.value = inputText
                }
            }
        }
    }
    /**
     * Inverse binding for autoCompleteField: writes the chosen or typed text into gender under the
     * same null checks.
     */
    val secondInputCallback = object : InverseBindingListener {
        override fun onChange() {
            val inputText = TextBindingAdapter.getTextString(this@CompleteDataFragmentBindingImpl.autoCompleteField)
            val currentViewModel = this@CompleteDataFragmentBindingImpl.viewModel
            if (currentViewModel != null) {
                val gender = currentViewModel.gender
                if (gender != null) {
                    gender.value = inputText
                }
            }
        }
    }
    /**
     * Inverse binding for textField3: writes its text into lastName. textField2 has no such
     * callback, so date of birth only flows from the view model to the view.
     */
    val thirdInputCallback = object : InverseBindingListener {
        override fun onChange() {
            val inputText = TextBindingAdapter.getTextString(this@CompleteDataFragmentBindingImpl.textField3)
            val currentViewModel = this@CompleteDataFragmentBindingImpl.viewModel
            if (currentViewModel != null) {
                val lastName = currentViewModel.lastName
                if (lastName != null) {
                    lastName.value = inputText
                }
            }
        }
    }
    /**
     * Applies pending changes. The flags are snapshotted and cleared under the lock, so a change
     * arriving during this pass sets fresh bits and gets its own pass instead of being lost.
     */
    override fun executeBindings() {
        var stringGetLastName: String? = null
        var recapturePhotoViewModel: RealIDPermanentResidentCardCompleteDataViewModel? =
            null
        var stringGetGender: String? = null
        var stringGetDateOfBirth: String? = null
        var stringGetAlienNumber: String? = null
        var loaderViewmLoadingState = false
        var recapturePhotoViewModelMIsContinueEnabledGet = false
        var recapturePhotoViewModelMPhotoLiveDataGet: Bitmap? = null
        val dirtyFlagsTemp = synchronized(this) {
            val flags = this@CompleteDataFragmentBindingImpl.dirtyFlags
            this@CompleteDataFragmentBindingImpl.dirtyFlags = 0L
            flags
        }
        val adapterTem = this@CompleteDataFragmentBindingImpl.adapter
        recapturePhotoViewModel = this@CompleteDataFragmentBindingImpl.viewModel
        // 895 is 0x200 | 0x100 | 0x7F, so any LiveData bit, a new view model or a full rebind
        // means values must be read. An adapter-only change (0x80) skips this whole block.
        var doBinding =
            dirtyFlagsTemp and 895L != 0L
        if (doBinding) {
            // Each mask is 0x300 plus one LiveData bit, for example 769 = 512 + 256 + 1 for
            // isContinueEnabled. The matching branch re-registers that LiveData under its slot and
            // reads its value. Flags of 0x2 alone pass only the 770 test, so only lastName is
            // read.
            doBinding =
                dirtyFlagsTemp and 769L != 0L
            if (doBinding) {
                val isContinueEnabled = recapturePhotoViewModel?.isContinueEnabled
                updateLiveDataRegistration(0, isContinueEnabled)
                // safeUnbox turns a missing view model or null value into false, which later
                // disables the continue button.
                recapturePhotoViewModelMIsContinueEnabledGet = ViewDataBinding.safeUnbox(isContinueEnabled?.value)
            }
            doBinding =
                dirtyFlagsTemp and 770L != 0L
            if (doBinding) {
                val lastName = recapturePhotoViewModel?.lastName
                updateLiveDataRegistration(1, lastName)
                stringGetLastName = lastName?.value
            }
            doBinding =
                dirtyFlagsTemp and 772L != 0L
            if (doBinding) {
                val loadingState = recapturePhotoViewModel?.loadingState
                updateLiveDataRegistration(2, loadingState)
                loaderViewmLoadingState = ViewDataBinding.safeUnbox(loadingState?.value)
            }
            doBinding =
                dirtyFlagsTemp and 776L != 0L
            if (doBinding) {
                val gender = recapturePhotoViewModel?.gender
                updateLiveDataRegistration(3, gender)
                stringGetGender = gender?.value
            }
            doBinding =
                dirtyFlagsTemp and 784L != 0L
            if (doBinding) {
                val photoLiveData = recapturePhotoViewModel?.photoLiveData
                updateLiveDataRegistration(4, photoLiveData)
                recapturePhotoViewModelMPhotoLiveDataGet = photoLiveData?.value
            }
            doBinding =
                dirtyFlagsTemp and 800L != 0L
            if (doBinding) {
                val alienNumber = recapturePhotoViewModel?.alienNumber
                updateLiveDataRegistration(5, alienNumber)
                stringGetAlienNumber = alienNumber?.value
            }
            doBinding =
                dirtyFlagsTemp and 832L != 0L
            if (doBinding) {
                val dateOfBirthLiveData = recapturePhotoViewModel?.dateOfBirthLiveData
                updateLiveDataRegistration(6, dateOfBirthLiveData)
                stringGetDateOfBirth = dateOfBirthLiveData?.value
            }
        }
        // On a full rebind the alien number is written before any watcher is attached, so this
        // first fill does not run firstInputCallback.
        if (dirtyFlagsTemp and 800L != 0L) {
            TextBindingAdapter.setText(
                this@CompleteDataFragmentBindingImpl.textField1,
                stringGetAlienNumber
            )
        }
        doBinding =
            dirtyFlagsTemp and 512L != 0L
        // Watchers and click listeners are installed only on a full rebind (mask 512), not on
        // every value change.
        if (doBinding) {
            TextBindingAdapter.setTextWatcher(
                this@CompleteDataFragmentBindingImpl.textField1,
                null,
                null,
                null,
                this@CompleteDataFragmentBindingImpl.firstInputCallback
            )
            TextBindingAdapter.setTextWatcher(
                this@CompleteDataFragmentBindingImpl.autoCompleteField,
                null,
                null,
                null,
                this@CompleteDataFragmentBindingImpl.secondInputCallback
            )
            TextBindingAdapter.setTextWatcher(
                this@CompleteDataFragmentBindingImpl.textField3,
                null,
                null,
                null,
                this@CompleteDataFragmentBindingImpl.thirdInputCallback
            )
            this@CompleteDataFragmentBindingImpl.submitButton.setOnClickListener(this@CompleteDataFragmentBindingImpl.firstButtonListener)
            this@CompleteDataFragmentBindingImpl.continueButton.setOnClickListener(this@CompleteDataFragmentBindingImpl.secondButtonListener)
            this@CompleteDataFragmentBindingImpl.cancelButton.setOnClickListener(this@CompleteDataFragmentBindingImpl.thirdButtonListener)
        }
        if (dirtyFlagsTemp and 832L != 0L) {
            TextBindingAdapter.setText(
                this@CompleteDataFragmentBindingImpl.textField2,
                stringGetDateOfBirth
            )
        }
        if (dirtyFlagsTemp and 776L != 0L) {
            TextBindingAdapter.setText(
                this@CompleteDataFragmentBindingImpl.autoCompleteField,
                stringGetGender
            )
        }
        // 640 is 0x200 | 0x80, so the adapter is set on a full rebind or after setAdapter,
        // independent of the view model.
        if (dirtyFlagsTemp and 640L != 0L) {
            this@CompleteDataFragmentBindingImpl.autoCompleteField
                .setAdapter(adapterTem)
        }
        doBinding =
            dirtyFlagsTemp and 770L != 0L
        if (doBinding) {
            TextBindingAdapter.setText(
                this@CompleteDataFragmentBindingImpl.textField3,
                stringGetLastName
            )
        }
        if (dirtyFlagsTemp and 772L != 0L) {
            // Visibility follows loadingState; with no view model the value is false.
            ViewBindingAdapters.bindVisibility(
                this@CompleteDataFragmentBindingImpl.loaderView,
                loaderViewmLoadingState
            )
        }
        doBinding =
            dirtyFlagsTemp and 784L != 0L
        if (doBinding) {
            // Shows the view model's photo, or null when there is no view model or no bitmap yet.
            this@CompleteDataFragmentBindingImpl.photoImage.setBitmap(recapturePhotoViewModelMPhotoLiveDataGet)
        }
        doBinding =
            dirtyFlagsTemp and 769L != 0L
        // Uses the same 769 mask as the read step, so the value applied here is the one just read,
        // or false when no view model is set.
        if (doBinding) {
            this@CompleteDataFragmentBindingImpl.continueButton
                .isEnabled = recapturePhotoViewModelMIsContinueEnabledGet
        }
    }
}
