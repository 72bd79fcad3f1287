/*
 * Binds the two-proofs complete-data screen's views to a RealIDTwoProofsCompleteDataViewModel and
 * an ArrayAdapter, using a bitmask of pending changes. Setters and LiveData change callbacks each
 * set one bit under a lock and ask for a rebind. executeBindings later takes and clears the mask,
 * re-reads and re-registers only the LiveData whose bits are set, and pushes their values into the
 * views. Four text watchers copy edits from the text fields back into the view model's LiveData,
 * which makes those fields two-way. Three numbered click callbacks all go through onViewClick,
 * which launches the matching view-model coroutine.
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
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.OnCancelClickCoroutine
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.OnClickCoroutine
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RecapturePhotoClickCoroutine
import com.dramevik.mobileid.ui.LoaderView
import kotlinx.coroutines.launch
import app.bindingadapters.setBitmap
import binding.ViewBindingAdapters

/**
 * Takes the 19-slot view array built by mapBindings. Slots 1–11 and 13–18 go to the base binding's
 * views, and slots 0 and 12 are kept here. The 8 is the number of observed LiveData slots,
 * matching local field ids 0–7 in onFieldChange.
 */
class CompleteDataBinding constructor(
    bindingComponent: DataBindingComponent?, views: View, os: Array<Any?>
) :
    FragmentRealIdTwoProofsCompleteDataBinding(bindingComponent, views, 8, os[4] as TextInputEditText, os[14] as TextInputLayout, os[18] as LinearLayout, os[5] as TextInputEditText, os[15] as TextInputLayout, os[8] as ImageView, os[1] as TextView, os[10] as Button, os[11] as Button, os[6] as AutoCompleteTextView, os[16] as TextInputLayout, os[3] as TextInputEditText, os[13] as TextInputLayout, os[2] as TextView, os[9] as Button, os[7] as TextInputEditText, os[17] as TextInputLayout),
    ViewClickCallback.ClickHandler {
    /**
     * Inverse side of the name field's two-way binding: each text change copies nameEditText into
     * nameLiveData. With no view model set, the edit stays only in the view. The LiveData change
     * triggers a rebind, but setText skips text that has not changed, so the write-back does not
     * loop.
     */
    var firstFieldListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val name = TextViewBindingAdapter.getTextString(nameEditText)
                val viewModel = viewModel
                if (viewModel != null) {
                    var nameLiveData = viewModel.nameLiveData
                    if (nameLiveData != null) {
                        nameLiveData.value = name
                    }
                }
            }
        }
    /**
     * Same write-back, from dateEditText into birthDateLiveData, which executeBindings observes in
     * slot 7.
     */
    var secondFieldListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val statementDate = TextViewBindingAdapter.getTextString(dateEditText)
                val viewModel = viewModel
                if (viewModel != null) {
                    var birthDateLiveData = viewModel.birthDateLiveData
                    if (birthDateLiveData != null) {
                        birthDateLiveData.value = statementDate
                    }
                }
            }
        }
    /**
     * Writes dropdownText's text, typed or chosen, into addressLiveData (slot 2).
     */
    var thirdFieldListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val address = TextViewBindingAdapter.getTextString(dropdownText)
                val viewModel = viewModel
                if (viewModel != null) {
                    var addressLiveData = viewModel.addressLiveData
                    if (addressLiveData != null) {
                        addressLiveData.value = address
                    }
                }
            }
        }
    /**
     * Writes lastEditText into zipCodeLiveData (slot 4). extraEditText has no watcher and is
     * filled one way from zipCodeDisplay.
     */
    var fourthFieldListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val zipCode = TextViewBindingAdapter.getTextString(lastEditText)
                val viewModel = viewModel
                if (viewModel != null) {
                    var zipCodeLiveData = viewModel.zipCodeLiveData
                    if (zipCodeLiveData != null) {
                        zipCodeLiveData.value = zipCode
                    }
                }
            }
        }

    /**
     * Pending-change mask guarded by synchronized(this). Bits 0x1–0x80 are LiveData slots 0–7,
     * 0x100 is the adapter and 0x200 the view model. It starts with every bit set until init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L

    val rootContainer: FrameLayout

    val loaderView: LoaderView

    /**
     * Each listener carries the number that onViewClick switches on: 1 is attached to
     * footerButton, 2 to primaryButton and 3 to secondaryButton.
     */
    val thirdClickListener: View.OnClickListener?
    val firstClickListener: View.OnClickListener?
    val secondClickListener: View.OnClickListener?

    init {
        // Clears the tags the layout used so that mapBindings could find these views.
        nameEditText.setTag(null)
        dateEditText.setTag(null)
        iconImage.setTag(null)
        titleText.setTag(null)
        rootContainer = os[0] as FrameLayout
        rootContainer.setTag(null)
        loaderView = os[12] as LoaderView
        loaderView.setTag(null)
        primaryButton.setTag(null)
        secondaryButton.setTag(null)
        dropdownText.setTag(null)
        extraEditText.setTag(null)
        footerText.setTag(null)
        footerButton.setTag(null)
        lastEditText.setTag(null)
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        views.setTag(androidx.databinding.library.R.id.dataBinding, this)
        thirdClickListener = ViewClickCallback(this, 3)
        firstClickListener = ViewClickCallback(this, 1)
        secondClickListener = ViewClickCallback(this, 2)

        // Sets only 0x400, so the first executeBindings reads every slot, attaches the watchers
        // and click listeners, and binds the static texts.
        invalidateAll()
    }

    /**
     * Stays true from init until the first executeBindings clears the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Overwrites the mask instead of ORing into it; 0x400 alone is enough because every test in
     * executeBindings includes that bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024
        }
        requestRebind()
    }

    /**
     * Called when the LiveData observed in a slot changes. Each slot maps to the bit 1 shl slot;
     * for example, slot 5 (scanCompleteLiveData) sets 0x20. Returning true makes the base binding
     * request a rebind, and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeIsLoading(`object` as MediatorLiveData<Boolean>?, fieldId)
            1 -> onChangeZipCode(`object` as LiveData<String>?, fieldId)
            2 -> onChangeAddress(`object` as MutableLiveData<String>?, fieldId)
            3 -> onChangeStatementDate(`object` as MutableLiveData<String>?, fieldId)
            4 -> onChangeState(`object` as MutableLiveData<String>?, fieldId)
            5 -> onChangeIsValid(`object` as LiveData<Boolean>?, fieldId)
            6 -> onChangeBitmap(`object` as LiveData<Bitmap>?, fieldId)
            7 -> onChangeCityName(`object` as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    /**
     * Serves slot 3, which executeBindings registers to nameLiveData, and sets 0x8. Only a
     * whole-object change (BindingIds._all) counts; any other field id returns false and leaves
     * the mask alone.
     */
    private fun onChangeStatementDate(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8
            }
            return true
        }
        return false
    }

    /**
     * Serves slot 7, registered to birthDateLiveData; sets 0x80.
     */
    private fun onChangeCityName(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128
            }
            return true
        }
        return false
    }

    /**
     * Serves slot 0, registered to allFieldsFilled; sets 0x1.
     */
    private fun onChangeIsLoading(`object`: MediatorLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Serves slot 5, registered to scanCompleteLiveData; sets 0x20.
     */
    private fun onChangeIsValid(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32
            }
            return true
        }
        return false
    }

    /**
     * Serves slot 6, registered to photoBitmap; sets 0x40.
     */
    private fun onChangeBitmap(`object`: LiveData<Bitmap>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64
            }
            return true
        }
        return false
    }

    /**
     * Serves slot 2, registered to addressLiveData; sets 0x4.
     */
    private fun onChangeAddress(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * Serves slot 1, registered to zipCodeDisplay; sets 0x2.
     */
    private fun onChangeZipCode(`object`: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Serves slot 4, registered to zipCodeLiveData; sets 0x10.
     */
    private fun onChangeState(`object`: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16
            }
            return true
        }
        return false
    }

    /**
     * Sets only 0x100. The next pass then skips every LiveData read, because 0x6FF excludes that
     * bit, and just hands the adapter to dropdownText.
     */
    override fun setAdapter(adapter: ArrayAdapter<*>?) {
        this.adapter = adapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 256
        }
        notifyPropertyChanged(BindingIds.adapter)
        super.requestRebind()
    }

    /**
     * Sets 0x200, which every slot mask includes. A new view model therefore re-reads and
     * re-registers all eight LiveData plus title, subtitle, buttonText and isAfterScan.
     * Registering a null LiveData drops the old observer.
     */
    override fun setViewModel(viewModel: RealIDTwoProofsCompleteDataViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 512
        }
        notifyPropertyChanged(BindingIds.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh bit
        // for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val adapter = this.adapter
        val viewModel = viewModel
        // Bit 0x100 is the adapter variable, bit 0x400 a full rebind
        val adapterFlags = dirtyFlags and 0x500L
        var validState = false
        var name: String? = null
        var secondLabel: String? = null
        var statementDate: String? = null
        var sideValid = false
        var bitmap: Bitmap? = null
        var address: String? = null
        var pageTitle: String? = null
        var visible = false
        var displayZip: String? = null
        var forwardButtonText: String? = null
        var zipCode: String? = null
        // 0x6FF is every bit except the adapter's, so an adapter-only change (mask 0x100) skips
        // this whole block.
        if ((dirtyFlags and 0x6FFL) != 0L) {
            // Each mask is its slot bit plus 0x600. For example, allFieldsFilled changing gives a
            // mask of 0x1, which matches 0x601 but not 0x602. safeUnbox turns a null value into
            // false.
            if ((dirtyFlags and 0x601L) != 0L) {
                val allFieldsFilled = viewModel?.allFieldsFilled
                // Re-registering on each read moves the observer from an old view model's LiveData
                // to the new one's.
                updateLiveDataRegistration(0, allFieldsFilled)
                validState = safeUnbox(allFieldsFilled?.value)
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                val zipCodeDisplay = viewModel?.zipCodeDisplay
                updateLiveDataRegistration(1, zipCodeDisplay)
                if (zipCodeDisplay != null) {
                    displayZip = zipCodeDisplay.value
                }
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val addressLiveData = viewModel?.addressLiveData
                updateLiveDataRegistration(2, addressLiveData)
                if (addressLiveData != null) {
                    address = addressLiveData.value
                }
            }
            // Plain properties, read only on a view-model change or a full rebind. With no view
            // model they stay null or false, which clears the texts and hides the views they
            // drive.
            if ((dirtyFlags and 0x600L) != 0L && viewModel != null) {
                pageTitle = viewModel.title
                forwardButtonText = viewModel.buttonText
                visible = viewModel.isAfterScan
                secondLabel = viewModel.subtitle
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val nameLiveData = viewModel?.nameLiveData
                updateLiveDataRegistration(3, nameLiveData)
                if (nameLiveData != null) {
                    name = nameLiveData.value
                }
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                val zipCodeLiveData = viewModel?.zipCodeLiveData
                updateLiveDataRegistration(4, zipCodeLiveData)
                if (zipCodeLiveData != null) {
                    zipCode = zipCodeLiveData.value
                }
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                val scanCompleteLiveData = viewModel?.scanCompleteLiveData
                updateLiveDataRegistration(5, scanCompleteLiveData)
                sideValid = safeUnbox(scanCompleteLiveData?.value)
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                val photoBitmap = viewModel?.photoBitmap
                updateLiveDataRegistration(6, photoBitmap)
                if (photoBitmap != null) {
                    bitmap = photoBitmap.value
                }
            }
            if ((dirtyFlags and 0x680L) != 0L) {
                val birthDateLiveData = viewModel?.birthDateLiveData
                updateLiveDataRegistration(7, birthDateLiveData)
                if (birthDateLiveData != null) {
                    statementDate = birthDateLiveData.value
                }
            }
        }
        // A LiveData-backed value is pushed only when its own bit is set. For example, an edit to
        // the name sets 0x8, so only this setText and the other 0x8 work run.
        if ((dirtyFlags and 0x608L) != 0L) {
            TextViewBindingAdapter.setText(nameEditText, name)
        }
        // Watchers and click listeners are attached only when 0x400 is set, that is, on the first
        // pass and after any later invalidateAll.
        if ((dirtyFlags and 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameEditText, null, null, null, firstFieldListener)
            TextViewBindingAdapter.setTextWatcher(dateEditText, null, null, null, secondFieldListener)
            primaryButton?.setOnClickListener(secondClickListener)
            secondaryButton?.setOnClickListener(thirdClickListener)
            TextViewBindingAdapter.setTextWatcher(dropdownText, null, null, null, thirdFieldListener)
            footerButton?.setOnClickListener(firstClickListener)
            TextViewBindingAdapter.setTextWatcher(lastEditText, null, null, null, fourthFieldListener)
        }
        if ((dirtyFlags and 0x680L) != 0L) {
            TextViewBindingAdapter.setText(dateEditText, statementDate)
        }
        // isAfterScan shows or hides iconImage, secondaryButton and footerButton together.
        if ((dirtyFlags and 0x600L) != 0L) {
            ViewBindingAdapters.bindVisibility(iconImage, visible)
            TextViewBindingAdapter.setText(titleText, pageTitle)
            TextViewBindingAdapter.setText(primaryButton, forwardButtonText)
            ViewBindingAdapters.bindVisibility(secondaryButton, visible)
            TextViewBindingAdapter.setText(footerText, secondLabel)
            ViewBindingAdapters.bindVisibility(footerButton, visible)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            // Passes photoBitmap's value, which is null when there is no view model or no bitmap
            // yet.
            iconImage.setBitmap(bitmap)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            // The loader's visibility follows scanCompleteLiveData.
            ViewBindingAdapters.bindVisibility(loaderView, sideValid)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            // The button stays disabled until allFieldsFilled holds true, because a null value
            // unboxes to false.
            primaryButton.isEnabled = validState
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            TextViewBindingAdapter.setText(dropdownText, address)
        }
        // Runs on 0x100 or 0x400; a view-model change alone leaves the adapter as it is.
        if (adapterFlags != 0L) {
            dropdownText.setAdapter(adapter)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            TextViewBindingAdapter.setText(extraEditText, displayZip)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            TextViewBindingAdapter.setText(lastEditText, zipCode)
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Gives the id-bearing container views that have no expressions their slots 13–18, so
         * mapBindings stores them where the primary constructor casts them.
         */
        init {
            sViewsWithIds.put(R.id.statementDateContainer, 13)
            sViewsWithIds.put(R.id.addressContainer, 14)
            sViewsWithIds.put(R.id.cityContainer, 15)
            sViewsWithIds.put(R.id.stateContainer, 16)
            sViewsWithIds.put(R.id.zipCodeContainer, 17)
            sViewsWithIds.put(R.id.buttons, 18)
        }
    }

    /**
     * Entry used at inflation: mapBindings walks the view tree into 19 slots before the primary
     * constructor casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, views: View) : this(
        bindingComponent,
        views,
        mapBindings(bindingComponent, views, 19, sIncludes, sViewsWithIds),
    )

    /** The binding's numbered operations go to the base binding's dispatch, not the click handler's default. */
    override fun uJ(i: Int, vararg args: Any?): Any? = super<FragmentRealIdTwoProofsCompleteDataBinding>.uJ(i, *args)

    /**
     * Launches each handler in viewModelScope, so its work runs on the view model's lifetime
     * rather than the view's. A click with no view model set, or with any other id, does nothing.
     */
    override fun onViewClick(sourceId: Int, views: View?) {
        val viewModel = viewModel
        when (sourceId) {
            1 -> if (viewModel != null) {
                viewModel.viewModelScope.launch {
                    RecapturePhotoClickCoroutine(viewModel)()
                }
            }

            2 -> if (viewModel != null) {
                viewModel.viewModelScope.launch {
                    OnClickCoroutine(viewModel)()
                }
            }

            3 -> if (viewModel != null) {
                viewModel.viewModelScope.launch {
                    OnCancelClickCoroutine(viewModel)()
                }
            }
        }
    }

    /**
     * Generic setter keyed by BindingIds; an unknown id returns false, telling the caller that
     * this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BindingIds.adapter -> {
                setAdapter(variable as ArrayAdapter<*>?)
                return true
            }

            BindingIds.viewModel -> {
                setViewModel(variable as RealIDTwoProofsCompleteDataViewModel?)
                return true
            }
        }
        return false
    }
}
