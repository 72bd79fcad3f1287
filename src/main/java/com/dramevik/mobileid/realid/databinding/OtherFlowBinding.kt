/*
 * Binds the document-completion screen to RealIDOtherCompleteDataViewModel in both directions.
 * Four LiveData values drive the loader, the image, the back button's enabled state and the input
 * text, while typing in inputField is written back to documentName. Each override sends an id and
 * its arguments to uJ, whose remainder after a modulus from RandomSource3.nextInt3() selects a
 * branch, and unmatched ids go to the superclass uJ. mDirtyFlags ties the branches together: each
 * LiveData, setOtherData and a full refresh own one bit. The rebind branch uses masks so that it
 * rewrites only the views that depend on changed bits.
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
import app.bindingadapters.setBitmap
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel
import com.dramevik.mobileid.ui.LoaderView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loader.RandomSource3
import binding.ViewBindingAdapters

/**
 * The count of 4 passed up is the number of LiveData slots that the rebind branch registers.
 */
open class OtherFlowBinding(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentOtherCompleteDataBinding(
        bindingComponent,
        root,
        4,
        bindings[9] as LinearLayout?,
        bindings[3] as TextInputEditText?,
        bindings[4] as ImageView?,
        bindings[5] as Button?,
        bindings[2] as TextView?,
        bindings[1] as TextView?,
        bindings[6] as Button?,
        bindings[7] as Button?
    ), ViewClickCallback.ClickHandler {
    // Writes the text typed into inputField back to the view model
    var mTextChangeListener: InverseBindingListener = object : InverseBindingListener {
        // Only the branch that copies the text does work; every other id returns null.
        private fun dispatchTextCallback(methodId: Int, vararg args: Any?): Any? {
            when (methodId % (0xebdd660 xor RandomSource3.nextInt3())) {
                2032 -> {
                    // The text is read first and dropped if there is no view model or no
                    // documentName LiveData.
                    val capturedInvalue = TextViewBindingAdapter.getTextString(inputField)
                    val otherData = this@OtherFlowBinding.otherData
                    if (otherData != null) {
                        val otherDataInputValue = otherData.documentName
                        if (otherDataInputValue != null) {
                            // The write flags the input bit, and the library's setText leaves the
                            // field alone when the text already matches, so the round trip ends
                            // there.
                            otherDataInputValue.value = capturedInvalue
                        }
                    }
                    return null
                }
            }
            return null
        }

        override fun onChange() {
            dispatchTextCallback(777999)
        }

        fun uJ(methodId: Int, vararg args: Any?): Any? {
            return dispatchTextCallback(methodId, *args)
        }
    }
    /**
     * Bits are 1 hasDocumentName, 2 loadingLive, 4 documentImageLive, 8 documentName, 16 a new
     * otherData and 32 a full refresh. Starting at -1 sets them all.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: FrameLayout
    /**
     * Loader view shown only while loadingLive is true.
     */
    val mboundView8: LoaderView
    /**
     * Next, back and skip listeners carry ids 1, 2 and 3, which the click branch maps to
     * launchOnClick, launchOnRecapturePhotoClick and launchOnCancelClick.
     */
    val mCallback8: View.OnClickListener
    val mCallback10: View.OnClickListener
    val mCallback9: View.OnClickListener

    // Routes the obfuscated method ids to the binding logic
    override fun uJ(methodId: Int, vararg args: Any?): Any? {
        val reducedId = methodId % (0xebdd660 xor RandomSource3.nextInt3())
        when (reducedId) {
            3 -> {
                val dirtyFlags: Long
                // Taking and clearing the flags together keeps a change made during the pass for
                // the next one.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0
                }
                val otherData = this@OtherFlowBinding.otherData
                var otherDataInputValueText: String? = null
                var otherDataTitle: String? = null
                var otherDataBackButtonText: String? = null
                var otherDataLogoValue: Bitmap? = null
                var otherDataSubtitle: String? = null
                var otherDataNextButton = false
                var otherDataBackButtonEnabledValue = false
                var otherDataMLogoLoadingValue = false
                // 63 is all six bits, and each inner mask is 48 plus one LiveData bit. A new view
                // model or a full refresh therefore re-reads everything, while one LiveData change
                // re-reads only itself. For example, a new image sets 4: 4 and 52 is nonzero, but
                // 4 and 48 is zero, so the titles are not rewritten.
                if (dirtyFlags and 63L != 0L) {
                    if (dirtyFlags and 49L != 0L) {
                        val otherDataBackButtonEnabled: LiveData<Boolean>? = otherData?.hasDocumentName
                        // Slot numbers must match the keyId cases of the field-change branch: 0
                        // hasDocumentName, 1 loadingLive, 2 documentImageLive and 3 documentName.
                        updateLiveDataRegistration(0, otherDataBackButtonEnabled)
                        // A null or missing value unboxes to false, which disables the back
                        // button.
                        otherDataBackButtonEnabledValue = safeUnbox(otherDataBackButtonEnabled?.value)
                    }
                    if (dirtyFlags and 50L != 0L) {
                        val otherDataMLogoLoading: LiveData<Boolean>? = otherData?.loadingLive
                        updateLiveDataRegistration(1, otherDataMLogoLoading)
                        otherDataMLogoLoadingValue = safeUnbox(otherDataMLogoLoading?.value)
                    }
                    if (dirtyFlags and 52L != 0L) {
                        val otherDataLogo: LiveData<Bitmap>? = otherData?.documentImageLive
                        updateLiveDataRegistration(2, otherDataLogo)
                        otherDataLogoValue = otherDataLogo?.value
                    }
                    // These are plain properties that are not observed, so they are read only on a
                    // new view model or a full refresh, and they stay null or false without a view
                    // model.
                    if (dirtyFlags and 48L != 0L && otherData != null) {
                        otherDataSubtitle = otherData.subtitle
                        otherDataBackButtonText = otherData.buttonText
                        otherDataTitle = otherData.title
                        otherDataNextButton = otherData.isAfterScan
                    }
                    if (dirtyFlags and 56L != 0L) {
                        val otherDataInputValue: LiveData<String>? = otherData?.documentName
                        updateLiveDataRegistration(3, otherDataInputValue)
                        otherDataInputValueText = otherDataInputValue?.value
                    }
                }
                if (dirtyFlags and 56L != 0L) {
                    TextViewBindingAdapter.setText(inputField, otherDataInputValueText)
                }
                // Bit 32 comes only from the start or a full refresh, so the text watcher and
                // click listeners are attached once.
                if (dirtyFlags and 32L != 0L) {
                    TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, this.mTextChangeListener)
                    nextButton.setOnClickListener(mCallback8)
                    backButton.setOnClickListener(mCallback10)
                    skipButton.setOnClickListener(mCallback9)
                }
                if (dirtyFlags and 50L != 0L) {
                    ViewBindingAdapters.setVisible(mboundView8, otherDataMLogoLoadingValue)
                }
                // isAfterScan alone decides whether the icon, next button and skip button show.
                if (dirtyFlags and 48L != 0L) {
                    ViewBindingAdapters.setVisible(iconImage, otherDataNextButton)
                    ViewBindingAdapters.setVisible(nextButton, otherDataNextButton)
                    TextViewBindingAdapter.setText(titleText, otherDataTitle)
                    TextViewBindingAdapter.setText(subtitleText, otherDataSubtitle)
                    TextViewBindingAdapter.setText(backButton, otherDataBackButtonText)
                    ViewBindingAdapters.setVisible(skipButton, otherDataNextButton)
                }
                if (dirtyFlags and 52L != 0L) {
                    iconImage.setBitmap(otherDataLogoValue)
                }
                if (dirtyFlags and 49L != 0L) {
                    backButton.isEnabled = otherDataBackButtonEnabledValue
                }
                return null
            }
            9 -> {
                synchronized(this) {
                    if (mDirtyFlags != 0L) {
                        return true
                    }
                }
                return false
            }
            11 -> {
                synchronized(this) {
                    // Replaces all flags with bit 32, which every rebind mask includes, then
                    // schedules a pass.
                    mDirtyFlags = 0x20L
                }
                requestRebind()
                return null
            }
            12 -> {
                val keyId = args[0] as Int
                val event = args[1]
                val errorId = args[2] as Int
                // keyId is the registration slot; each slot's value is cast to the LiveData type
                // registered there, and unknown slots report false.
                when (keyId) {
                    0 -> return onChangeOtherDataBackButtonEnabled(event as LiveData<Boolean>?, errorId)
                    3 -> return onChangeOtherDataInputValue(event as MutableLiveData<String>?, errorId)
                    1 -> return onChangeOtherDataMLogoLoading(event as LiveData<Boolean>?, errorId)
                    2 -> return onChangeOtherDataLogo(event as LiveData<Bitmap>?, errorId)
                    else -> return false
                }
            }
            16 -> {
                val viewModelId = args[0] as Int
                val viewModel = args[1]
                if (BindingIds.viewModelId == viewModelId) {
                    setOtherData(viewModel as RealIDOtherCompleteDataViewModel?)
                    return true
                }
                return false
            }
            25 -> {
                val otherData = args[0] as RealIDOtherCompleteDataViewModel?
                this.otherData = otherData
                synchronized(this) {
                    // Bit 16 is in every value mask, so the next pass re-reads and re-registers
                    // all four LiveData from the new object without re-attaching the listeners.
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(BindingIds.viewModelId)
                super.requestRebind()
                return null
            }
            105 -> {
                // Branches 105 to 108 share one shape: when the field id is liveDataId they set
                // one bit (8, 1, 2 and 4 in turn) and return true, otherwise false.
                val localFieldId = args[1] as Int
                when (localFieldId) {
                    BindingIds.liveDataId -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x8L
                        }
                        return true
                    }
                }
                return false
            }
            106 -> {
                val localFieldId = args[1] as Int
                when (localFieldId) {
                    BindingIds.liveDataId -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        return true
                    }
                }
                return false
            }
            107 -> {
                val localFieldId = args[1] as Int
                when (localFieldId) {
                    BindingIds.liveDataId -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        return true
                    }
                }
                return false
            }
            108 -> {
                val localFieldId = args[1] as Int
                when (localFieldId) {
                    BindingIds.liveDataId -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        return true
                    }
                }
                return false
            }
            2044 -> {
                val viewID = args[0] as Int
                // Each id matches a callback built in init. Clicks are dropped while no view model
                // is set, and an unknown id returns null.
                when (viewID) {
                    // Id 2 comes from the back button, which launches photo recapture.
                    2 -> {
                        val otherData = this@OtherFlowBinding.otherData
                        if (otherData != null) {
                            otherData.launchOnRecapturePhotoClick()
                        }
                        return null
                    }
                    1 -> {
                        val otherData = this@OtherFlowBinding.otherData
                        if (otherData != null) {
                            otherData.launchOnClick()
                        }
                        return null
                    }
                    3 -> {
                        val otherData = this@OtherFlowBinding.otherData
                        if (otherData != null) {
                            otherData.launchOnCancelClick()
                        }
                        return null
                    }
                }
                return null
            }
        }
        return super<FragmentOtherCompleteDataBinding>.uJ(reducedId, *args)
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    init {
        inputField.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView8 = bindings[8] as LoaderView
        mboundView8.tag = null
        iconImage.tag = null
        nextButton.tag = null
        titleText.tag = null
        subtitleText.tag = null
        backButton.tag = null
        skipButton.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // These ids must match the viewID cases in the click branch.
        mCallback9 = ViewClickCallback(this, 3)
        mCallback8 = ViewClickCallback(this, 1)
        mCallback10 = ViewClickCallback(this, 2)
        // Called last so that the scheduled pass sees every view and callback assigned.
        invalidateAll()
    }

    private fun onChangeOtherDataInputValue(otherDataInputValue: MutableLiveData<String>?, fieldId: Int): Boolean {
        return uJ(346018, otherDataInputValue, fieldId) as Boolean
    }

    private fun onChangeOtherDataBackButtonEnabled(otherDataBackButtonEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        return uJ(523650, otherDataBackButtonEnabled, fieldId) as Boolean
    }

    private fun onChangeOtherDataMLogoLoading(otherDataMLogoLoading: LiveData<Boolean>?, fieldId: Int): Boolean {
        return uJ(28154, otherDataMLogoLoading, fieldId) as Boolean
    }

    private fun onChangeOtherDataLogo(otherDataLogo: LiveData<Bitmap>?, fieldId: Int): Boolean {
        return uJ(598444, otherDataLogo, fieldId) as Boolean
    }

    override fun executeBindings() {
        uJ(579641)
    }

    override fun hasPendingBindings(): Boolean {
        return uJ(186989) as Boolean
    }

    override fun invalidateAll() {
        uJ(102850)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return uJ(243086, localFieldId, `object`, fieldId) as Boolean
    }

    override fun setOtherData(otherData: RealIDOtherCompleteDataViewModel?) {
        uJ(916227, otherData)
    }

    final override fun onViewClick(viewId: Int, view: View) {
        uJ(712568, viewId, view)
    }

    override fun setVariable(variableIndex: Int, value: Any?): Boolean {
        return uJ(168298, variableIndex, value) as Boolean
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Only the buttons container is located by resource id.
            sViewsWithIds.put(R.id.buttons, 9)
        }
    }
}
