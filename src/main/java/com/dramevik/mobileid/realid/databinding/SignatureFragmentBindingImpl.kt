/*
 * Connects the signature screen's layout to RealIDSignatureViewModel. It maps the layout's views,
 * wires the clear and confirm buttons and the signature pad, and mirrors the view model's LiveData
 * onto the views. Each change sets a bit in mDirtyFlags under a lock, and requestRebind leads to
 * executeBindings. That call snapshots and clears the bits, then refreshes only the views whose
 * inputs changed. LiveData observers are registered inside executeBindings, and their callbacks
 * come back through onFieldChange to set the matching bit. Releasing a touch on the pad runs
 * signatureCallback, which writes the drawn image into the view model, and that change flows back
 * through the same rebind path.
 */
package com.dramevik.mobileid.realid.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.utils.compressToBytes
import app.utils.toDecodedBitmap as decodeBitmap
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.signature.RealIDSignatureViewModel
import com.dramevik.mobileid.realid.ui.flow.signature.SignatureImage
import com.dramevik.mobileid.realid.ui.flow.signature.SignatureView
import commonmodules.EmptyValue
import commonmodules.ScannedPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SignatureFragmentBindingImpl : RealIdSignatureBinding, ViewClickCallback.ClickHandler {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.title, 4);
            put(R.id.message, 5);
        }
    }

    // pushes the bitmap drawn on the signature view back into the view model
    var signatureCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // A non-null bitmap is compressed to PNG at quality 100 and wrapped as image bytes.
            // When the pad returns no bitmap, the state becomes a SignatureImage holding
            // EmptyValue instead.
            val signature = signatureView.getBitmap()?.run {
                SignatureImage(ScannedPage.Image.Companion.fromBytes(compressToBytes(Bitmap.CompressFormat.PNG, 100)))
            } ?: SignatureImage(EmptyValue())
            // Once this LiveData is observed, setting it reaches onChangeSignature and sets bit
            // 0x2, so the next executeBindings pushes the stored image back into signatureView.
            viewModel?.signatureState?.value = signature
        }
    }

    /**
     * Bit meanings are 0x1 for canSave changed, 0x2 for signatureState changed, 0x4 for viewModel
     * replaced and 0x8 for full invalidation. All bits start set until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    var mDirtyFlags: Long = -1L

    // views
    val rootLayout: ConstraintLayout

    val clearClickListener: View.OnClickListener
    val confirmClickListener: View.OnClickListener

    override fun setViewModel(arg: RealIDSignatureViewModel?) {
        this.viewModel = arg
        synchronized(this@SignatureFragmentBindingImpl) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new view model re-registers
            // and re-reads both canSave and signatureState.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BindingIds.viewModel)
        super.requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        binds: Array<Any?>,
    ) : super(
        bindingComponent, root, 2, binds[3] /* firstButton*/ as Button,
        binds[2] /* secondButton*/ as Button, binds[5] /* message*/ as TextView,
        binds[1] /* signatureView*/ as SignatureView, binds[4] /* title*/ as TextView
    ) {
        // view holders
        firstButton.tag = null
        secondButton.tag = null

        rootLayout = binds[0] as ConstraintLayout
        rootLayout.tag = null

        signatureView.tag = null

        // setup root
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        clearClickListener = ViewClickCallback(this, 1)
        confirmClickListener = ViewClickCallback(this, 2)

        // Sets bit 0x8, which is the only bit that attaches the click and touch listeners, so the
        // first executeBindings wires them.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // updates binding values
    public override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear happen under the same lock the setters use, so a change that arrives
        // during binding sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel: RealIDSignatureViewModel? = this.viewModel

        var enabled = false
        var signature: SignatureImage? = null

        // 0xd is 0x1|0x4|0x8 and selects canSave, while 0xe is 0x2|0x4|0x8 and selects
        // signatureState. For example, a canSave update alone (0x1) passes 0xd but fails 0xe, so
        // the signature is not re-read.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val canSave = viewModel?.canSave
                // Registers the LiveData in slot 0, replacing any earlier one, so its future
                // emissions reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, canSave);

                // A null view model or an unset value unboxes to false, which leaves firstButton
                // disabled.
                enabled = ViewDataBinding.safeUnbox(canSave?.value)
            }

            if ((dirtyFlags and 0xeL) != 0L) {
                val signatureState = viewModel?.signatureState
                updateLiveDataRegistration(1, signatureState);

                signature = signatureState?.value
            }
        }

        if ((dirtyFlags and 0x8L) != 0L) {
            firstButton.setOnClickListener(this.clearClickListener)
            secondButton.setOnClickListener(this.confirmClickListener)
            val signatureCallback = this.signatureCallback
            signatureView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    signatureCallback.onChange()
                }
                // Returning false leaves the event unconsumed, so the signature view still
                // receives the touch for drawing.
                false
            }
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            firstButton.isEnabled = enabled
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            // A null signature leaves the pad's current drawing untouched.
            if (signature != null) {
                signatureView.replaceBitmap(signature.bytes.decodeBitmap())
            }
        }
    }

    override fun onViewClick(sourceId: Int, view: View) {
        val viewModel: RealIDSignatureViewModel? = this.viewModel
        // These ids match those given to ViewClickCallback in the constructor: 1 comes from
        // firstButton's listener and 2 from secondButton's. A null view model makes either click
        // do nothing.
        if (sourceId == 1) {
            viewModel?.run {
                clearSignature()
            }
        } else if (sourceId == 2) {
            viewModel?.run {
                saveSignature()
            }
        }
    }

    override fun uJ(code: Int, vararg args: Any?): Any? = super<RealIdSignatureBinding>.uJ(code, *args)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Returns true only for the viewModel id; any other id is ignored and reported as false.
        return when (variableId) {
            BindingIds.viewModel -> {
                setViewModel(value as RealIDSignatureViewModel?)
                true
            }
            else -> false
        }
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // localFieldId is the slot passed to updateLiveDataRegistration and decides the cast:
            // slot 0 is canSave and slot 1 is signatureState.
            0 -> onChangeEnabled(observable as LiveData<Boolean>, fieldId)
            1 -> onChangeSignature(observable as MutableLiveData<SignatureImage>, fieldId)
            else -> false
        }
    }

    private fun onChangeEnabled(canSave: LiveData<Boolean>, fieldId: Int): Boolean {
        return when (fieldId) {
            // Only the whole-object change id sets a dirty bit; any other field id returns false
            // and schedules nothing.
            BindingIds._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }

    private fun onChangeSignature(signatureState: MutableLiveData<SignatureImage>, fieldId: Int): Boolean {
        return when (fieldId) {
            BindingIds._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }
}
