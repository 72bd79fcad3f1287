/*
 * Binds the birth certificate complete-data screen to RealIDBirthCertificateCompleteDataViewModel.
 * It pushes LiveData values (two texts, an image, and loading and canSave flags) and two dropdown
 * adapters into the views, and it pushes edits of the two AutoCompleteTextViews back into view
 * model LiveData. Almost every method forwards to dispatchInternal, which reduces its op code by a
 * modulus taken from RandomSource3.nextInt3() and runs the branch that matches the remainder. The
 * shared state is one Long bit mask, dirtyFlags: setters and change callbacks OR bits into it
 * under a lock, and the refresh branch takes and clears the mask, then updates only the views
 * whose bits are set. Button clicks come back through ViewClickCallback ids 1 to 3 and launch
 * coroutines in the view model's scope.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import binding.ViewBindingAdapters
import app.bindingadapters.setBitmap
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RealIDBirthCertificateCompleteDataViewModel
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.CancelClickCoroutine
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.ClickCoroutine
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata.RecapturePhotoCoroutine
import com.dramevik.mobileid.ui.LoaderView
import app.loader.RandomSource3
import kotlinx.coroutines.launch

/**
 * Data binding for the birth certificate complete-data layout.
 */
open class BirthCertificateCompleteDataBindingImpl(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BirthCertificateCompleteDataBinding(
    bindingComponent,
    view,
    5,
    os[5] as ImageView?,
    os[6] as Button?,
    os[2] as TextView?,
    os[1] as TextView?,
    os[10] as LinearLayout?,
    os[4] as AutoCompleteTextView?,
    os[7] as Button?,
    os[8] as Button?,
    os[3] as AutoCompleteTextView?
),
    ViewClickCallback.ClickHandler {
    // Pushes the birth place text typed by the user back into the view model
    @JvmField
    var birthPlaceWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        // Only remainder 2032 does any work: it reads the current text of completeDataBirthState
        // and stores it in the view model's gender LiveData. With no view model, or a null gender
        // field, the text is dropped. Every path returns null.
        private fun birthCompleteDataFragBirthPlaceWatcher(op: Int, vararg args: Any?): Any? {
            when (op % (0xebdd660 xor RandomSource3.nextInt3())) {
                2032 -> {
                    val textValue = TextBindingAdapter.getTextString(
                        this@BirthCertificateCompleteDataBindingImpl.completeDataBirthState
                    )
                    this@BirthCertificateCompleteDataBindingImpl.viewModel?.let { viewModel ->
                        val birthPlaceLiveData = viewModel.gender
                        if (birthPlaceLiveData != null) {
                            birthPlaceLiveData.value = textValue
                        }
                    }
                }
                else -> return null
            }
            return null
        }

        // Data binding calls this when the watched text changes; the fixed op is reduced by the
        // same modulus before a branch is chosen.
        override fun onChange() {
            birthCompleteDataFragBirthPlaceWatcher(329247)
        }

        // Forwards any op and its arguments to the private handler, so outside callers reach the
        // same reduced-op branch.
        fun uJ(op: Int, vararg args: Any?): Any? {
            return birthCompleteDataFragBirthPlaceWatcher(op, *args)
        }
    }

    @JvmField
    var birthCountryWatcher: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        // Works like the birth place watcher but for completeDataBirthCountry: on remainder 2032
        // its text goes into the view model's state LiveData, and nothing is written when the view
        // model or state is null.
        private fun birthCompleteDataFragBirthCountryWatcher(op: Int, vararg args: Any?): Any? {
            when (op % (0xebdd660 xor RandomSource3.nextInt3())) {
                2032 -> {
                    val textValue = TextBindingAdapter.getTextString(
                        this@BirthCertificateCompleteDataBindingImpl.completeDataBirthCountry
                    )
                    this@BirthCertificateCompleteDataBindingImpl.viewModel?.let { viewModel ->
                        val nameLiveData = viewModel.state
                        if (nameLiveData != null) {
                            nameLiveData.value = textValue
                        }
                    }
                }
                else -> return null
            }
            return null
        }

        override fun onChange() {
            birthCompleteDataFragBirthCountryWatcher(469482)
        }

        fun uJ(op: Int, vararg args: Any?): Any? {
            return birthCompleteDataFragBirthCountryWatcher(op, *args)
        }
    }

    /**
     * Bit mask of pending updates; it starts at -1, so every bit is set. As the refresh branch
     * reads them, the bits are 0x1 canSave, 0x2 state, 0x4 loading, 0x8 gender, 0x10 photo, 0x20
     * state adapter, 0x40 country adapter, 0x80 view model and 0x100 full rebind. It is read and
     * written only inside synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Root FrameLayout, taken from slot 0 of the view array; it is declared here rather than in
     * the base binding.
     */
    @JvmField
    val loaderContainer: FrameLayout
    /**
     * Taken from slot 9; its visibility follows the loading value.
     */
    @JvmField
    val loader: LoaderView

    /**
     * Click listeners with ids 1, 2 and 3. The click branch of dispatchInternal maps these ids to
     * RecapturePhotoCoroutine, ClickCoroutine and CancelClickCoroutine in that order.
     */
    @JvmField
    val clickCallback1: View.OnClickListener?
    @JvmField
    val clickCallback2: View.OnClickListener?
    @JvmField
    val clickCallback3: View.OnClickListener?

    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        androidx.databinding.O_2.O0(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * loaderContainer and loader are vals with no initializer, so they must be assigned here. Tags
     * on the bound views are cleared, and the root is tagged with this binding under the data
     * binding id.
     */
    init {
        this.birthCertificateImage.tag = null
        this.realIdBirthCertButton.tag = null
        this.completeDataTitle.tag = null
        this.completeDataSubTitle.tag = null
        this.completeDataBirthState.tag = null
        this.loaderContainer = os[0] as FrameLayout
        this.loaderContainer.tag = null
        this.loader = os[9] as LoaderView
        this.loader.tag = null
        this.completeDataSubmitButton.tag = null
        this.realIdBirthCertCancelButton.tag = null
        this.completeDataBirthCountry.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickCallback1 = ViewClickCallback(this, 1)
        clickCallback2 = ViewClickCallback(this, 2)
        clickCallback3 = ViewClickCallback(this, 3)
        K0()
    }

    /**
     * The five change helpers differ only in the op code they pass; each one returns the result of
     * dispatchInternal cast to Boolean.
     */
    private fun onChangeIsLoading(liveData: androidx.lifecycle.LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchInternal(37505, liveData, fieldId) as Boolean
    }

    private fun onChangeIsValid(liveData: androidx.lifecycle.LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchInternal(822822, liveData, fieldId) as Boolean
    }

    private fun onChangeImage(liveData: androidx.lifecycle.LiveData<Bitmap>?, fieldId: Int): Boolean {
        return dispatchInternal(645192, liveData, fieldId) as Boolean
    }

    private fun onChangeCountry(liveData: androidx.lifecycle.MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchInternal(906965, liveData, fieldId) as Boolean
    }

    private fun onChangeText(liveData: androidx.lifecycle.MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchInternal(476912, liveData, fieldId) as Boolean
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(op: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        // The modulus is recomputed on every call. The remainder, not the raw op, picks the
        // branch, and the remainder is also what the fallback passes to the superclass.
        val reducedOp = op % (0xebdd660 xor RandomSource3.nextInt3())
        when (reducedOp) {
            3 -> {
                // Takes and clears the mask in one locked step, so a change that arrives during
                // this pass sets fresh bits and is handled by the next pass instead of being lost.
                val flags = synchronized(this) {
                    val current = this.dirtyFlags
                    this.dirtyFlags = 0L
                    current
                }
                val stateAdapter = this.stateAdapter
                val countryAdapter = this.countryAdapter
                val viewModel = this.viewModel
                var isNextEnabled = false
                var birthCountryText: String? = null
                var isLoading = false
                var birthPlaceText: String? = null
                var image: Bitmap? = null
                var title: String? = null
                var subtitle: String? = null
                var nextButtonText: String? = null
                var isPhotoVisible = false
                // 0x19f covers the five LiveData bits plus the view model and full-rebind bits; if
                // only adapter bits are set, the view model is never read. Each inner mask adds
                // 0x180, so a new view model or a full rebind re-reads every value. For example,
                // after setViewModel the mask is 0x80, and 0x80 and 0x181 gives 0x80, which is
                // non-zero.
                if ((flags and 0x19fL) != 0L) {
                    if ((flags and 0x181L) != 0L) {
                        val isNextEnabledLiveData = viewModel?.canSave
                        // Each LiveData read is paired with s2 and a slot number from 0 to 4;
                        // these are the same numbers the field-change branch switches on.
                        s2(0, isNextEnabledLiveData)
                        isNextEnabled = androidx.databinding.O_2.t1(isNextEnabledLiveData?.value)
                    }
                    if ((flags and 0x182L) != 0L) {
                        val birthCountryLiveData = viewModel?.state
                        s2(1, birthCountryLiveData)
                        birthCountryText = birthCountryLiveData?.value
                    }
                    if ((flags and 0x184L) != 0L) {
                        val isLoadingLiveData = viewModel?.loading
                        s2(2, isLoadingLiveData)
                        isLoading = androidx.databinding.O_2.t1(isLoadingLiveData?.value)
                    }
                    if ((flags and 0x188L) != 0L) {
                        val birthPlaceLiveData = viewModel?.gender
                        s2(3, birthPlaceLiveData)
                        birthPlaceText = birthPlaceLiveData?.value
                    }
                    if ((flags and 0x190L) != 0L) {
                        val imageLiveData = viewModel?.photo
                        s2(4, imageLiveData)
                        image = imageLiveData?.value
                    }
                    // These are plain properties, not LiveData, so they refresh only on the 0x80
                    // or 0x100 bits; with a null view model they stay null and false.
                    if ((flags and 0x180L) != 0L && viewModel != null) {
                        subtitle = viewModel.subtitle
                        nextButtonText = viewModel.buttonText
                        title = viewModel.title
                        isPhotoVisible = viewModel.isAfterScan
                    }
                }
                // isAfterScan drives the visibility of the image, the recapture button and the
                // cancel button together.
                if ((flags and 0x180L) != 0L) {
                    ViewBindingAdapters.setVisible(this.birthCertificateImage, isPhotoVisible)
                    ViewBindingAdapters.setVisible(this.realIdBirthCertButton, isPhotoVisible)
                    TextBindingAdapter.setText(this.completeDataTitle, title)
                    TextBindingAdapter.setText(this.completeDataSubTitle, subtitle)
                    TextBindingAdapter.setText(this.completeDataSubmitButton, nextButtonText)
                    ViewBindingAdapters.setVisible(this.realIdBirthCertCancelButton, isPhotoVisible)
                }
                // Applied on 0x190; a null photo value is passed on as null.
                if ((flags and 0x190L) != 0L) {
                    this.birthCertificateImage.setBitmap(image)
                }
                // Listeners and text watchers are attached only on the full-rebind bit 0x100, not
                // on every refresh.
                if ((flags and 0x100L) != 0L) {
                    this.realIdBirthCertButton.setOnClickListener(clickCallback1)
                    TextBindingAdapter.setTextWatcher(this.completeDataBirthState, null, null, null, birthPlaceWatcher)
                    this.completeDataSubmitButton.setOnClickListener(clickCallback2)
                    this.realIdBirthCertCancelButton.setOnClickListener(clickCallback3)
                    TextBindingAdapter.setTextWatcher(this.completeDataBirthCountry, null, null, null, birthCountryWatcher)
                }
                // The text written here comes from gender, the same LiveData that the birth place
                // watcher writes to.
                if ((flags and 0x188L) != 0L) {
                    TextBindingAdapter.setText(this.completeDataBirthState, birthPlaceText)
                }
                // Each adapter is applied on its own bit (0x20 or 0x40) or on a full rebind.
                if ((flags and 0x120L) != 0L) {
                    this.completeDataBirthState.setAdapter(stateAdapter)
                }
                if ((flags and 0x184L) != 0L) {
                    ViewBindingAdapters.setVisible(this.loader, isLoading)
                }
                if ((flags and 0x181L) != 0L) {
                    this.completeDataSubmitButton.isEnabled = isNextEnabled
                }
                if ((flags and 0x182L) != 0L) {
                    TextBindingAdapter.setText(this.completeDataBirthCountry, birthCountryText)
                }
                if ((flags and 0x140L) != 0L) {
                    this.completeDataBirthCountry.setAdapter(countryAdapter)
                }
            }
            // Reports whether any update is still pending.
            9 -> {
                result = synchronized(this) {
                    this.dirtyFlags != 0L
                }
            }
            // Replaces the mask with only the full-rebind bit 0x100 before calling g1, dropping
            // any other pending bits.
            11 -> {
                synchronized(this) {
                    this.dirtyFlags = 256L
                }
                g1()
            }
            // Field-change routing: the args are field id, new value and sub id. Field ids outside
            // 0 to 4 return false.
            12 -> {
                val fieldId = args[0] as Int
                val value = args[1]
                val subId = args[2] as Int
                result = when (fieldId) {
                    0 -> this.onChangeIsLoading(value as androidx.lifecycle.LiveData<Boolean>?, subId)
                    1 -> this.onChangeText(value as androidx.lifecycle.MutableLiveData<String>?, subId)
                    2 -> this.onChangeIsValid(value as androidx.lifecycle.LiveData<Boolean>?, subId)
                    3 -> this.onChangeCountry(value as androidx.lifecycle.MutableLiveData<String>?, subId)
                    4 -> this.onChangeImage(value as androidx.lifecycle.LiveData<Bitmap>?, subId)
                    else -> false
                }
            }
            // Variable-setter routing: returns true only for the stateAdapter, countryAdapter or
            // viewModel ids, so an unknown id returns false and changes nothing.
            16 -> {
                val variableId = args[0] as Int
                val value = args[1]
                result = if (BindingIds.stateAdapter == variableId) {
                    setStateAdapter(value as ArrayAdapter<*>?)
                    true
                } else if (BindingIds.countryAdapter == variableId) {
                    setCountryAdapter(value as ArrayAdapter<*>?)
                    true
                } else if (BindingIds.viewModel != variableId) {
                    false
                } else {
                    setViewModel(value as RealIDBirthCertificateCompleteDataViewModel?)
                    true
                }
            }
            // Stores the view model first, then sets bit 0x80, so the next pass re-reads every
            // view model value and property.
            31 -> {
                this.viewModel = args[0] as RealIDBirthCertificateCompleteDataViewModel?
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 128L
                }
                j(BindingIds.viewModel)
                super.g1()
            }
            // Branches 109 to 113 each OR in one LiveData bit (0x1, 0x4, 0x10, 0x8 and 0x2, in
            // that order). Each returns true only when the sub id in args[1] equals
            // BindingIds._all; any other sub id returns false and leaves the mask unchanged.
            109 -> {
                result = if ((args[1] as Int) == BindingIds._all) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }
            110 -> {
                result = if ((args[1] as Int) == BindingIds._all) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }
            111 -> {
                result = if ((args[1] as Int) == BindingIds._all) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 16L
                    }
                    true
                } else {
                    false
                }
            }
            112 -> {
                result = if ((args[1] as Int) == BindingIds._all) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 8L
                    }
                    true
                } else {
                    false
                }
            }
            113 -> {
                result = if ((args[1] as Int) == BindingIds._all) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }
            // Click handling: args[0] is the callback id. With a null view model, or an id other
            // than 1 to 3, nothing is launched. The coroutines run in viewModelScope, so they are
            // tied to the view model's lifetime.
            2044 -> {
                when (args[0] as Int) {
                    1 -> {
                        this.viewModel?.let { viewModel ->
                            viewModel.viewModelScope.launch(block = RecapturePhotoCoroutine(viewModel))
                        }
                    }
                    2 -> {
                        this.viewModel?.let { viewModel ->
                            viewModel.viewModelScope.launch(block = ClickCoroutine(viewModel))
                        }
                    }
                    3 -> {
                        this.viewModel?.let { viewModel ->
                            viewModel.viewModelScope.launch(block = CancelClickCoroutine(viewModel))
                        }
                    }
                }
            }
            else -> return super<BirthCertificateCompleteDataBinding>.uJ(reducedOp, *args)
        }
        // Branches that only change state or views leave result null.
        return result
    }

    /**
     * Each override forwards to dispatchInternal with its own op; results are cast to Boolean
     * where the signature needs one.
     */
    override fun D() {
        dispatchInternal(925554)
    }

    override fun H0(): Boolean {
        return dispatchInternal(186989) as Boolean
    }

    override fun K0() {
        dispatchInternal(93501)
    }

    override fun Q0(fieldId: Int, value: Any?, subId: Int): Boolean {
        return dispatchInternal(588999, fieldId, value, subId) as Boolean
    }

    /**
     * Sets bit 0x20, which makes the next pass reattach this adapter to completeDataBirthState.
     */
    override fun setStateAdapter(stateAdapter: ArrayAdapter<*>?) {
        this.stateAdapter = stateAdapter
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 32L
        }
        j(BindingIds.stateAdapter)
        super.g1()
    }

    final override fun onViewClick(clickId: Int, view: View?) {
        dispatchInternal(581682, clickId, view)
    }

    /**
     * Bit 0x40 makes the next pass reattach this adapter to completeDataBirthCountry.
     */
    override fun setCountryAdapter(countryAdapter: ArrayAdapter<*>?) {
        this.countryAdapter = countryAdapter
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x40L
        }
        j(BindingIds.countryAdapter)
        super.g1()
    }

    /**
     * Goes through dispatchInternal instead of assigning the field directly, unlike the two
     * adapter setters.
     */
    override fun setViewModel(viewModel: RealIDBirthCertificateCompleteDataViewModel?) {
        dispatchInternal(448783, viewModel)
    }

    override fun o2(variableId: Int, value: Any?): Boolean {
        return dispatchInternal(327231, variableId, value) as Boolean
    }

    /**
     * Entry point for calls from the nested watchers and subclasses: any op lands in
     * dispatchInternal.
     */
    override fun uJ(op: Int, vararg args: Any?): Any? {
        return dispatchInternal(op, *args)
    }

    companion object {
        @JvmField
        val sIncludes: androidx.databinding.O_2.i_2? = null

        /**
         * Maps R.id.buttons to slot 10 of the view array, which the primary constructor casts to
         * LinearLayout.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.buttons, 10)
        }
    }
}
