/*
 * Binds a name-change completion layout to a RealIDNameChangeCompleteDataViewModel: title,
 * description and button text, a name field, a photo, a loader and three buttons. Each public
 * binding entry point forwards to dispatchBinding with a message number and arguments, and that
 * method picks a branch from the remainder of the number. A 64-bit dirtyFlags mask, guarded by
 * synchronized(this), records what changed: bit 0 is isNameValid, bit 1 mutableName, bit 2
 * isLoading, bit 3 photoBitmap, bit 4 the view model itself and bit 5 a full refresh. Change
 * notifications and setViewModel set bits, and the rebind branch takes and clears the mask, then
 * updates only the views whose bits are set. Edits in the name field flow back into the model
 * through nameInputTextAttrChanged.
 */
package com.dramevik.mobileid.realid.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import binding.ViewBindingAdapters
import app.bindingadapters.setBitmap
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.OnClickCoroutine
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel
import com.dramevik.mobileid.ui.LoaderView
import kotlinx.coroutines.launch
import app.loader.RandomSource3

/**
 * Serves as the ViewClickCallback handler for its own buttons, so each click returns through
 * onViewClick carrying the source id given when that callback was built.
 */
open class ProofOfNameChangeCompleteDataBindingImpl : ProofOfNameChangeCompleteDataBinding, ViewClickCallback.ClickHandler {
    // Two-way binding: copies the edited text back into the view model's name.
    @JvmField
    var nameInputTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        private fun dispatchTextChange(messageId: Int, vararg args: Any?): Any? {
            // The branch comes from messageId modulo a value computed from RandomSource3 at each
            // call; only remainder 2032 does any work, and every path returns null.
            when (messageId % (0xebdd660 xor RandomSource3.nextInt3())) {
                2032 -> {
                    // Reads the field's current text and stores it into mutableName; with a null
                    // view model or null LiveData nothing is stored, so edits made before a model
                    // is set are not kept.
                    val text = TextBindingAdapter.getTextString(nameInput)
                    val model = viewModel
                    if (model != null) {
                        val nameData: MutableLiveData<String?>? = model.mutableName
                        if (nameData != null) {
                            nameData.value = text
                        }
                    }
                    return null
                }
                else -> return null
            }
        }

        override fun onChange() {
            dispatchTextChange(151616)
        }

        fun dispatchListenerMessage(messageId: Int, vararg args: Any?): Any? {
            return dispatchTextChange(messageId, *args)
        }
    }

    /**
     * Bit mask of pending updates; starting at -1 sets every bit, so the first rebind refreshes
     * every view.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val container: FrameLayout

    @JvmField
    val loaderView: LoaderView

    /**
     * Built in the constructor with source id 3 and attached to cancelButton; the next two use ids
     * 1 and 2 and go on continueButton and submitButton.
     */
    @JvmField
    val firstButtonClickListener: View.OnClickListener?

    @JvmField
    val secondButtonClickListener: View.OnClickListener?

    @JvmField
    val thirdButtonClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Takes the ten views found by mapBindings; the 4 passed to super is the number of observed
     * LiveData slots, matching registration indices 0 to 3 in the rebind branch. Index 9 is the
     * buttons LinearLayout registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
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
    ) {
        // Clears, on each bound view, the tag the layout used to locate it for binding.
        nameInput.setTag(null)
        container = bindings[0] as FrameLayout
        container.setTag(null)
        loaderView = bindings[8] as LoaderView
        loaderView.setTag(null)
        photoImage.setTag(null)
        continueButton.setTag(null)
        descriptionText.setTag(null)
        titleText.setTag(null)
        submitButton.setTag(null)
        cancelButton.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(library.R.id.dataBinding, this)
        firstButtonClickListener = ViewClickCallback(this, 3)
        secondButtonClickListener = ViewClickCallback(this, 1)
        thirdButtonClickListener = ViewClickCallback(this, 2)
        // Requests the first full bind only after every listener field has been assigned.
        invalidateAll()
    }

    private fun onChangeEnabled(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        // The change handlers forward to dispatchBinding and cast its result, so the branch
        // reached must set a Boolean result.
        return dispatchBinding(28152, data, fieldId) as Boolean
    }

    private fun onChangeLoading(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchBinding(551697, data, fieldId) as Boolean
    }

    // Routes each call to its handler by the remainder of the key.
    private fun dispatchBinding(messageId: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        val key = messageId % (0xebdd660 xor RandomSource3.nextInt3())
        when (key) {
            3 -> {
                // Takes and clears the pending mask in one locked step, so a change flagged while
                // views are being updated lands in the next pass instead of being lost.
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                val model = this.viewModel
                var submitEnabled = false
                val photo: Bitmap?
                val title: String?
                val nameText: String?
                val buttonText: String?
                val description: String?
                val isAfterScan: Boolean
                val isLoading: Boolean
                // 0x3f covers bits 0 to 5; with none of them set every value keeps its default,
                // and each later update is skipped because each uses a narrower mask.
                if ((0x3fL and flags) != 0L) {
                    // By De Morgan this equals flags and 0x31: the validity bit, a new model or a
                    // full refresh.
                    if (-1L - ((-1L - flags) or (-1L - 49L)) != 0L) {
                        val submitEnabledData: LiveData<Boolean>? = model?.isNameValid
                        // Registering slot 0 routes later isNameValid changes back through
                        // onFieldChange with local id 0; a null LiveData removes the earlier
                        // observer.
                        updateLiveDataRegistration(0, submitEnabledData)
                        // safeUnbox turns a missing or null value into false.
                        submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData?.value)
                    }
                    if ((flags and 0x32L) != 0L) {
                        val nameData: MutableLiveData<String?>? = model?.mutableName
                        updateLiveDataRegistration(1, nameData)
                        nameText = nameData?.value
                    } else {
                        nameText = null
                    }
                    // Since a + b - (a or b) equals a and b, this tests flags and 0x34: loading, a
                    // new model or a full refresh.
                    if (flags + 52L - (flags or 0x34L) != 0L) {
                        val loadingData: LiveData<Boolean>? = model?.isLoading
                        updateLiveDataRegistration(2, loadingData)
                        isLoading = ViewDataBinding.safeUnbox(loadingData?.value)
                    } else {
                        isLoading = false
                    }
                    // Same identity, testing flags and 0x38 for the photo.
                    if (flags + 56L - (flags or 0x38L) != 0L) {
                        val photoData: LiveData<Bitmap?>? = model?.photoBitmap
                        updateLiveDataRegistration(3, photoData)
                        photo = photoData?.value
                    } else {
                        photo = null
                    }
                    // Plain properties are not observed, so they are reread only on a new model or
                    // a full refresh (0x30).
                    if (flags + 48L - (flags or 0x30L) != 0L && model != null) {
                        title = model.title
                        buttonText = model.buttonText
                        description = model.description
                        isAfterScan = model.isAfterScan
                    } else {
                        title = null
                        buttonText = null
                        description = null
                        isAfterScan = false
                    }
                } else {
                    photo = null
                    title = null
                    nameText = null
                    buttonText = null
                    description = null
                    isAfterScan = false
                    submitEnabled = false
                    isLoading = false
                }
                // Example: flags = 0x04 after a loading change gives 0x04 and 0x32 = 0, so the
                // name field keeps its text and only the loader visibility below changes.
                if (50L + flags - (0x32L or flags) != 0L) {
                    TextBindingAdapter.setText(nameInput, nameText)
                }
                // Only bit 5 attaches the text watcher and click listeners, so they are set on a
                // full refresh and not on each data change.
                if ((0x20L and flags) != 0L) {
                    TextBindingAdapter.setTextWatcher(nameInput, null, null, null, nameInputTextAttrChanged)
                    continueButton.setOnClickListener(secondButtonClickListener)
                    submitButton.setOnClickListener(thirdButtonClickListener)
                    cancelButton.setOnClickListener(firstButtonClickListener)
                }
                if (flags + 52L - (flags or 0x34L) != 0L) {
                    ViewBindingAdapters.setVisible(loaderView, isLoading)
                }
                if (48L + flags - (0x30L or flags) != 0L) {
                    ViewBindingAdapters.setVisible(this.photoImage, isAfterScan)
                    ViewBindingAdapters.setVisible(continueButton, isAfterScan)
                    TextBindingAdapter.setText(descriptionText, description)
                    TextBindingAdapter.setText(titleText, title)
                    TextBindingAdapter.setText(submitButton, buttonText)
                    ViewBindingAdapters.setVisible(cancelButton, isAfterScan)
                }
                // De Morgan form of flags and 56, matching the mask used when the bitmap was read.
                if (-1L - ((-1L - 56L) or (-1L - flags)) != 0L) {
                    this.photoImage.setBitmap(photo)
                }
                // Uses the same 0x31 mask as the read of submitEnabled, so the button state is set
                // only when that value was actually loaded.
                if ((flags and 0x31L) != 0L) {
                    submitButton.isEnabled = submitEnabled
                }
            }
            9 -> {
                result = synchronized(this) {
                    // Reports pending work whenever any bit is set.
                    dirtyFlags != 0L
                }
            }
            11 -> {
                synchronized(this) {
                    // Replaces the mask with the full-refresh bit alone; every mask in the rebind
                    // includes bit 5, so the next pass rereads every source and reattaches
                    // listeners.
                    dirtyFlags = 32L
                }
                requestRebind()
            }
            12 -> {
                // The local id fixed at registration picks the handler; any other id reports no
                // change.
                val localFieldId = args[0] as Int
                val changedObject = args[1]
                val fieldId = args[2] as Int
                @Suppress("UNCHECKED_CAST")
                result = when (localFieldId) {
                    0 -> onChangeEnabled(changedObject as LiveData<Boolean>?, fieldId)
                    1 -> onChangeName(changedObject as MutableLiveData<String>?, fieldId)
                    2 -> onChangeLoading(changedObject as LiveData<Boolean>?, fieldId)
                    3 -> onChangeImage(changedObject as LiveData<Bitmap>?, fieldId)
                    else -> false
                }
            }
            16 -> {
                val variableId = args[0] as Int
                val variable = args[1]
                val handled: Boolean
                // Only the viewModel variable is accepted; any other id returns false without
                // storing anything.
                if (BindingIds.viewModel == variableId) {
                    setViewModel(variable as RealIDNameChangeCompleteDataViewModel?)
                    handled = true
                } else {
                    handled = false
                }
                result = handled
            }
            25 -> {
                // Stores the model, then sets bit 4 (flags + 16 - (flags and 16) equals flags or
                // 16) so the next rebind rereads every model-backed value, then notifies the
                // variable change and schedules the rebind.
                this.viewModel = args[0] as RealIDNameChangeCompleteDataViewModel?
                synchronized(this) {
                    val flags = dirtyFlags
                    dirtyFlags = flags + 16L - (flags and 0x10L)
                }
                notifyPropertyChanged(BindingIds.viewModel)
                super.requestRebind()
            }
            105 -> {
                val changed: Boolean
                // Each of these four branches sets a single bit, 1, 4, 2 and 8 in turn, only when
                // the notification is for BindingIds.all, and returns false for any other field
                // id.
                if ((args[1] as Int) == BindingIds.all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    changed = true
                } else {
                    changed = false
                }
                result = changed
            }
            106 -> {
                val changed: Boolean
                if ((args[1] as Int) == BindingIds.all) {
                    synchronized(this) {
                        val flags = dirtyFlags
                        dirtyFlags = flags + 4L - (flags and 4L)
                    }
                    changed = true
                } else {
                    changed = false
                }
                result = changed
            }
            107 -> {
                val changed: Boolean
                if ((args[1] as Int) == BindingIds.all) {
                    synchronized(this) {
                        val flags = dirtyFlags
                        dirtyFlags = flags + 2L - (flags and 2L)
                    }
                    changed = true
                } else {
                    changed = false
                }
                result = changed
            }
            108 -> {
                val changed: Boolean
                if ((args[1] as Int) == BindingIds.all) {
                    synchronized(this) {
                        // De Morgan form of dirtyFlags or 8.
                        dirtyFlags = -1L - ((-1L - dirtyFlags) and (-1L - 8L))
                    }
                    changed = true
                } else {
                    changed = false
                }
                result = changed
            }
            2044 -> {
                val sourceId = args[0] as Int
                // Id 3 clears the session, 2 launches OnClickCoroutine in the view model's scope
                // and 1 resets state; with no model set, a click does nothing.
                when (sourceId) {
                    3 -> {
                        val model = this.viewModel
                        model?.clearSession()
                    }
                    2 -> {
                        val model = this.viewModel
                        if (model != null) {
                            model.viewModelScope.launch(block = OnClickCoroutine(model))
                        }
                    }
                    1 -> {
                        val model = this.viewModel
                        model?.resetState()
                    }
                }
            }
            else -> return super<ProofOfNameChangeCompleteDataBinding>.uJ(key, *args)
        }
        return result
    }

    private fun onChangeName(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        return dispatchBinding(785423, data, fieldId) as Boolean
    }

    private fun onChangeImage(data: LiveData<Bitmap>?, fieldId: Int): Boolean {
        return dispatchBinding(748028, data, fieldId) as Boolean
    }

    /**
     * Each override below only forwards its arguments to dispatchBinding under a fixed message
     * number.
     */
    public override fun executeBindings() {
        dispatchBinding(691829)
    }

    public override fun hasPendingBindings(): Boolean {
        return dispatchBinding(607694) as Boolean
    }

    public override fun invalidateAll() {
        dispatchBinding(402018)
    }

    public override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        return dispatchBinding(93502, localFieldId, changedObject, fieldId) as Boolean
    }

    public override fun setViewModel(model: RealIDNameChangeCompleteDataViewModel?) {
        dispatchBinding(775992, model)
    }

    final override fun onViewClick(sourceId: Int, callbackArg: View?) {
        dispatchBinding(703219, sourceId, callbackArg)
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return dispatchBinding(74808, variableId, variable) as Boolean
    }

    /**
     * Sends superclass dispatch calls into this class's dispatcher; keys it does not match go to
     * the superclass version as the computed remainder, not the original number.
     */
    public override fun uJ(messageId: Int, vararg args: Any?): Any? {
        return dispatchBinding(messageId, *args)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps the buttons container id to binding index 9, which the constructor casts to
            // LinearLayout.
            sViewsWithIds.put(R.id.buttons, 9)
        }
    }
}
