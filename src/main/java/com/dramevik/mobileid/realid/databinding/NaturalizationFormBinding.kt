/*
 * Binds a certificate-of-naturalization form layout to a
 * RealIDCertificateOfNaturalizationViewModel and an optional dropdown adapter, and keeps views and
 * view model in step in both directions. Changes arrive through setViewModel, setDropdownAdapter,
 * setVariable or observed LiveData via onFieldChange. Each of these sets a bit in mDirtyFlags
 * under a lock, and a rebind is then requested. executeBindings takes and clears those bits,
 * re-reads and re-registers only the LiveData whose bits are set, and writes their values into the
 * views. Typed text flows back through the four InverseBindingListener fields, and button clicks
 * go through onViewClick, which launches view model work on the IO dispatcher.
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
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bindingadapters.setBitmap
import binding.ViewBindingAdapters
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.OnCancelClickLambda
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.OnClickLambda
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.OnRecapturePhotoClickLambda
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization.RealIDCertificateOfNaturalizationViewModel
import com.dramevik.mobileid.ui.LoaderView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements ClickHandler so the three ViewClickCallback objects can send clicks back into
 * onViewClick by number.
 */
public open class NaturalizationFormBinding : CertificateOfNaturalizationBinding,
    ViewClickCallback.ClickHandler {
    /**
     * The constructor builds these with ids 1 to 3, and executeBindings attaches them to the
     * buttons only on a full rebind.
     */
    val mCallback1: View.OnClickListener?

    val mCallback2: View.OnClickListener?

    val mCallback3: View.OnClickListener?

    // One bit per observed field; 0x400 marks a full rebind
    var mDirtyFlags: Long = -1

    /**
     * Root view taken from slot 0 of the bindings array; it has no expressions of its own, so it
     * is only untagged.
     */
    val mRootFrame: FrameLayout

    /**
     * Loading overlay from slot 12; its visibility follows isLoadingLiveData through dirty bit
     * 0x10.
     */
    val mLoaderView: LoaderView

    /**
     * mapBindings walks the inflated tree and gathers 14 views into an array whose indexes are the
     * slots the second constructor reads; slot 13 is filled through sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
            sIncludes, sViewsWithIds)
    )

    /**
     * The 8 passed to the superclass is the count of observed LiveData slots, matching local field
     * ids 0 to 7 in onFieldChange. Each array slot is cast to the view type the superclass takes,
     * so a slot holding another view type fails at construction.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        8,
        bindings[6] as TextInputEditText,
        bindings[13] as LinearLayout,
        bindings[7] as TextInputEditText,
        bindings[8] as ImageView,
        bindings[9] as Button,
        bindings[2] as TextView,
        bindings[1] as TextView,
        bindings[4] as TextInputEditText,
        bindings[5] as AutoCompleteTextView,
        bindings[3] as TextInputEditText,
        bindings[10] as Button,
        bindings[11] as Button
    ) {
        // Clears the tags mapBindings used to locate each view, leaving the views with no
        // binding-specific tag.
        this.certName.setTag(null)
        this.certIssueDate.setTag(null)
        this.certPhotoImage.setTag(null)
        this.certPhotoPickButton.setTag(null)
        this.certTitle.setTag(null)
        this.certSubTitle.setTag(null)
        this.certCountry.setTag(null)
        this.certPlaceOfIssue.setTag(null)
        this.certNumber.setTag(null)
        this.mRootFrame = bindings[0] as FrameLayout
        this.mRootFrame.setTag(null)
        this.mLoaderView = bindings[12] as LoaderView
        this.mLoaderView.setTag(null)
        this.certSubmitButton.setTag(null)
        this.certCancelButton.setTag(null)
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // These ids come back as sourceId in onViewClick and pick which view model action runs.
        this.mCallback1 = ViewClickCallback(this, 1)
        this.mCallback2 = ViewClickCallback(this, 2)
        this.mCallback3 = ViewClickCallback(this, 3)
        // Marks everything dirty so the first executeBindings pass sets all text, listeners,
        // visibility and the adapter.
        this.invalidateAll()
    }

    override fun uJ(code: Int, vararg args: Any?): Any? = super<CertificateOfNaturalizationBinding>.uJ(code, *args)

    /**
     * True while any bit is set; once executeBindings clears the flags it stays false until a new
     * change arrives.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return this.mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x400 alone is enough, because every mask tested in
            // executeBindings includes 0x400, so every block runs.
            this.mDirtyFlags = 1024L
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and slot n
     * sets dirty bit 1 shl n. For example, slot 3 is lastName and sets 0x8; slot 6 is alienNumber
     * and sets 0x40.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeEnabled(
                    `object` as LiveData<Boolean?>?,
                    fieldId
                )
            }

            1 -> {
                return onChangeNameText(
                    `object` as MutableLiveData<String?>?,
                    fieldId
                )
            }

            2 -> {
                return onChangeTitleText(
                    `object` as MutableLiveData<String?>?,
                    fieldId
                )
            }

            3 -> {
                return onChangeEmailText(
                    `object` as MutableLiveData<String?>?,
                    fieldId
                )
            }

            4 -> {
                return onChangeLoading(
                    `object` as LiveData<Boolean?>?,
                    fieldId
                )
            }

            5 -> {
                return onChangeBitmap(
                    `object` as LiveData<Bitmap?>?,
                    fieldId
                )
            }

            6 -> {
                return onChangeErrorText(
                    `object` as MutableLiveData<String?>?,
                    fieldId
                )
            }

            7 -> {
                return onChangeSubtitleText(
                    `object` as LiveData<String?>?,
                    fieldId
                )
            }
        }
        // An unknown slot reports no change, so no rebind follows.
        return false
    }

    /**
     * Sets the bit only when fieldId is BindingIds._all, the id a LiveData observer reports; any
     * other fieldId returns false and leaves the flags as they were.
     */
    private fun onChangeEnabled(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeNameText(liveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeTitleText(liveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeEmailText(liveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLoading(liveData: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeBitmap(liveData: LiveData<Bitmap?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeErrorText(liveData: MutableLiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * 0x80 is the last per-LiveData bit; 0x100 and 0x200 belong to the two variables and 0x400 to
     * the full rebind.
     */
    private fun onChangeSubtitleText(liveData: LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * sourceId matches the id given to each ViewClickCallback in the constructor: 1 for
     * certPhotoPickButton, 2 for certSubmitButton, 3 for certCancelButton. Clicks with no view model bound do
     * nothing.
     */
    final override fun onViewClick(
        sourceId: Int,
        view: View?
    ) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // viewModelScope ties the job to the view model's lifetime, and Dispatchers.IO
                    // runs the lambda off the main thread, so the click handler returns at once.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = OnRecapturePhotoClickLambda(viewModel))
                }
            }

            2 -> {
                val viewModel2 = this.viewModel
                if (viewModel2 != null) {
                    viewModel2.viewModelScope.launch(Dispatchers.IO, block = OnClickLambda(viewModel2))
                }
            }

            3 -> {
                val viewModel3 = this.viewModel
                if (viewModel3 != null) {
                    viewModel3.viewModelScope.launch(Dispatchers.IO, block = OnCancelClickLambda(viewModel3))
                }
            }

        }
    }

    /**
     * Generic entry used by variable id; any id other than the two declared here returns false and
     * stores nothing.
     */
    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        var variableSet = true
        if (BindingIds.dropdownAdapter == variableId) {
            setDropdownAdapter(value as ArrayAdapter<*>?)
        } else if (BindingIds.viewModel == variableId) {
            setViewModel(value as RealIDCertificateOfNaturalizationViewModel?)
        } else {
            // Reporting false lets the caller know this layout has no such variable.
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: RealIDCertificateOfNaturalizationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // 0x200 is in every mask that reads the view model, so a new view model re-reads and
            // re-registers all eight LiveData. The adapter mask 0x500 does not include it.
            this.mDirtyFlags = this.mDirtyFlags or 0x200L
        }
        // Tells observers of this binding that the variable changed before the rebind is
        // scheduled.
        this.notifyPropertyChanged(BindingIds.viewModel)
        super.requestRebind()
    }

    override fun setDropdownAdapter(dropdownAdapter: ArrayAdapter<*>?) {
        this.dropdownAdapter = dropdownAdapter
        synchronized(this) {
            // 0x6ff leaves out 0x100, so a change to the adapter alone skips every LiveData read
            // and only reaches the setAdapter step under mask 0x500.
            this.mDirtyFlags = this.mDirtyFlags or 0x100L
        }
        this.notifyPropertyChanged(BindingIds.dropdownAdapter)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a change that lands while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val dropdownAdapter = this.dropdownAdapter
        val viewModel = this.viewModel
        // These defaults stay in place when the view model or a LiveData is null: null text,
        // resource id 0 and false.
        var alienNumberText: String? = null
        var dateOfBirthText: String? = null
        var subtitleRes: Int = 0
        var validatorText: String? = null
        var titleRes: Int = 0
        var bitmap: Bitmap? = null
        var afterScan: Boolean = false
        var genderText: String? = null
        var loading: Boolean = false
        var lastNameText: String? = null
        var btnText: Int = 0
        var enabled: Boolean = false
        // 0x6ff covers every bit except the adapter bit 0x100. Example: only lastName changed, so
        // dirtyFlags is 0x8; 0x8 and 0x6ff is nonzero, and of the reads below only mask 0x608
        // matches, so only lastName is re-read and only certNumber is updated.
        if (dirtyFlags and 0x6ffL != 0L) {
            if (dirtyFlags and 0x604L != 0L) {
                val validator = viewModel?.validator
                val validatorTextData = validator?.errorText
                // Re-registering moves the observer to the current LiveData, or drops it when that
                // is null, so later changes come back as slot 2 in onFieldChange.
                this.updateLiveDataRegistration(2, validatorTextData)
                validatorText = validatorTextData?.value
            }
            if (dirtyFlags and 0x601L != 0L) {
                val enabledData = viewModel?.canContinue
                this.updateLiveDataRegistration(0, enabledData)
                // safeUnbox turns a null Boolean into false, so the submit button stays disabled
                // until canContinue holds true.
                enabled = ViewDataBinding.safeUnbox(enabledData?.value)
            }
            if (dirtyFlags and 0x602L != 0L) {
                val genderData = viewModel?.gender
                this.updateLiveDataRegistration(1, genderData)
                genderText = genderData?.value
            }
            // Runs only for a new view model or a full rebind. With a null view model the resource
            // ids stay 0 and afterScan stays false; isAfterScan picks the save texts when true and
            // the capture texts when false.
            if (dirtyFlags and 0x600L != 0L && viewModel != null) {
                btnText =
                    if (viewModel.isAfterScan) R.string.mid_wl_real_id_save
                    else R.string.mid_wl_real_id_photograph_document_button
                titleRes =
                    if (viewModel.isAfterScan) R.string.mid_wl_real_id_save_document_information_title
                    else R.string.mid_wl_real_id_certificate_of_naturalization_data_title
                afterScan = viewModel.isAfterScan
                subtitleRes =
                    if (viewModel.isAfterScan) R.string.mid_wl_real_id_save_document_information_subtitle
                    else R.string.mid_wl_real_id_certificate_of_naturalization_data_subtitle
            }
            if (dirtyFlags and 0x608L != 0L) {
                val lastNameData = viewModel?.lastName
                this.updateLiveDataRegistration(3, lastNameData)
                lastNameText = lastNameData?.value
            }
            if (dirtyFlags and 0x610L != 0L) {
                val loadingData = viewModel?.isLoadingLiveData
                this.updateLiveDataRegistration(4, loadingData)
                loading = ViewDataBinding.safeUnbox(loadingData?.value)
            }
            if (dirtyFlags and 0x620L != 0L) {
                val bitmapData = viewModel?.certificateImageLiveData
                this.updateLiveDataRegistration(5, bitmapData)
                bitmap = bitmapData?.value
            }
            if (dirtyFlags and 0x640L != 0L) {
                val alienNumberData = viewModel?.alienNumber
                this.updateLiveDataRegistration(6, alienNumberData)
                alienNumberText = alienNumberData?.value
            }
            if (dirtyFlags and 0x680L != 0L) {
                val dateOfBirthData = viewModel?.dateOfBirthLiveData
                this.updateLiveDataRegistration(7, dateOfBirthData)
                dateOfBirthText = dateOfBirthData?.value
            }
        }
        // Each view write below uses the same mask as the read that produced its value, so a view
        // is touched only when its value was refreshed.
        if (dirtyFlags and 0x640L != 0L) {
            TextViewBindingAdapter.setText(this.certName, alienNumberText)
        }
        // Watchers and click listeners are set only on a full rebind, which the constructor
        // triggers. They read viewModel when they fire, so a new view model does not need them set
        // again.
        if (dirtyFlags and 0x400L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.certName, null, null, null, mFirstNameListener)
            TextViewBindingAdapter.setTextWatcher(this.certIssueDate, null, null, null, mStatusListener)
            this.certPhotoPickButton.setOnClickListener(mCallback1)
            TextViewBindingAdapter.setTextWatcher(this.certPlaceOfIssue, null, null, null, mLastNameListener)
            TextViewBindingAdapter.setTextWatcher(this.certNumber, null, null, null, mEmailListener)
            this.certSubmitButton.setOnClickListener(mCallback2)
            this.certCancelButton.setOnClickListener(mCallback3)
        }
        if (dirtyFlags and 0x604L != 0L) {
            TextViewBindingAdapter.setText(this.certIssueDate, validatorText)
        }
        // afterScan shows or hides the photo image, the pick button and the cancel button
        // together.
        if (dirtyFlags and 0x600L != 0L) {
            ViewBindingAdapters.setVisible(this.certPhotoImage, afterScan)
            ViewBindingAdapters.setVisible(this.certPhotoPickButton, afterScan)
            this.certTitle.setText(titleRes)
            this.certSubTitle.setText(subtitleRes)
            this.certSubmitButton.setText(btnText)
            ViewBindingAdapters.setVisible(this.certCancelButton, afterScan)
        }
        if (dirtyFlags and 0x620L != 0L) {
            this.certPhotoImage.setBitmap(bitmap)
        }
        if (dirtyFlags and 0x680L != 0L) {
            TextViewBindingAdapter.setText(this.certCountry, dateOfBirthText)
        }
        if (dirtyFlags and 0x602L != 0L) {
            TextViewBindingAdapter.setText(this.certPlaceOfIssue, genderText)
        }
        // Set on a full rebind or after setDropdownAdapter marked 0x100; a null adapter is passed
        // on as is.
        if (dirtyFlags and 0x500L != 0L) {
            this.certPlaceOfIssue.setAdapter(dropdownAdapter)
        }
        if (dirtyFlags and 0x608L != 0L) {
            TextViewBindingAdapter.setText(this.certNumber, lastNameText)
        }
        if (dirtyFlags and 0x610L != 0L) {
            ViewBindingAdapters.setVisible(this.mLoaderView, loading)
        }
        // canContinue alone decides whether submit can be pressed.
        if (dirtyFlags and 0x601L != 0L) {
            this.certSubmitButton.setEnabled(enabled)
        }
    }

    /**
     * Layout metadata shared by every instance and read by the first constructor's mapBindings
     * call.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // R.id.buttons has no binding expression, so listing it here places it in slot 13, the
            // LinearLayout handed to the superclass.
            sViewsWithIds.put(R.id.buttons, 13)
        }
    }

    /**
     * Reverse binding: text typed in certName is written back to alienNumber, the same LiveData
     * that feeds the field, so a round trip through setText must not loop. Nothing is written when
     * no view model or LiveData is present.
     */
    val mFirstNameListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val textView = this@NaturalizationFormBinding.certName
                // Takes the field's current text as a String after the user's edit.
                val textVal = TextViewBindingAdapter.getTextString(textView)
                val vm = this@NaturalizationFormBinding.viewModel
                if (vm != null) {
                    val alienNumber = vm.alienNumber

                    if (alienNumber != null) {
                        // setValue marks slot 6 dirty, so the next executeBindings pass sets
                        // certName again from alienNumber.
                        alienNumber.setValue(textVal)
                    }
                }
            }
        }
    /**
     * Writes the text of certIssueDate into validator.errorText, the LiveData shown in that field.
     */
    val mStatusListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textView = this@NaturalizationFormBinding.certIssueDate
            val textVal = TextViewBindingAdapter.getTextString(textView)
            val vm = this@NaturalizationFormBinding.viewModel
            if (vm != null) {
                val validator = vm.validator

                if (validator != null) {
                    val errorText = validator.errorText

                    if (errorText != null) {
                        // The write marks slot 2 dirty, and certIssueDate is then set again from
                        // errorText.
                        errorText.setValue(textVal)
                    }
                }
            }
        }
    }
    /**
     * Writes the text of certPlaceOfIssue into gender, the LiveData shown in that field.
     */
    val mLastNameListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textView = this@NaturalizationFormBinding.certPlaceOfIssue
            val textVal = TextViewBindingAdapter.getTextString(textView)
            val vm = this@NaturalizationFormBinding.viewModel
            if (vm != null) {
                val gender = vm.gender

                if (gender != null) {
                    // The write marks slot 1 dirty, and certPlaceOfIssue is then set again from
                    // gender.
                    gender.setValue(textVal)
                }
            }
        }
    }
    /**
     * Writes the text of certNumber into lastName, the LiveData shown in that field.
     */
    val mEmailListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textView = this@NaturalizationFormBinding.certNumber
            val textVal = TextViewBindingAdapter.getTextString(textView)
            val vm = this@NaturalizationFormBinding.viewModel
            if (vm != null) {
                val lastName = vm.lastName

                if (lastName != null) {
                    // The write marks slot 3 dirty, and certNumber is then set again from
                    // lastName.
                    lastName.setValue(textVal)
                }
            }
        }
    }
}
