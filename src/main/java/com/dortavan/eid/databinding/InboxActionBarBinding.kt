/*
 * Binds a list screen with two action buttons, an item list and an icon to an attributes view
 * model and a consent view model. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits and updates only the views
 * whose mask matches. Bit 1 marks a new attribute list, 2 a new icon, 4 and 8 new models, and 16 a
 * full refresh that also attaches both button listeners, which route by source id to the consent
 * model.
 */
package com.dortavan.eid.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.attributes.AttributesResponseViewModel
import welreRio.WelreRioViewModel
import binding.ViewBindingAdapters
import callback.ClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tags.ViewTags

// CHECKSTYLE:OFF
class InboxActionBarBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) : ListScreenBaseBinding(component, root, 2, os[3] as Button?, os[2] as RecyclerView?, os[6] as TextView?, os[4] as Button?, os[1] as AppCompatImageView?, os[5] as TextView?),
    ClickListener.ClickHandler {

    /**
     * Maps the root into 7 slots with no included layouts; VIEWS_WITH_IDS supplies slots 5 and 6.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root,
            ViewDataBinding.mapBindings(component, root, 7, null, VIEWS_WITH_IDS))

    // dirty flag
    var mDirtyFlags = -1L

    /**
     * Source id 1, set on the primary button, which leads to handleAlwaysAsk.
     */
    val firstActionListener: ClickListener

    /**
     * Source id 2, set on the secondary button, which leads to handleDontAsk.
     */
    val secondActionListener: ClickListener

    /**
     * Clears the tags on bound views and registers this binding on the root, then invalidateAll
     * schedules the first full pass.
     */
    init {
        this.primaryButton.tag = null
        this.itemsList.tag = null
        this.secondaryButton.tag = null
        this.iconView.tag = null
        (os[0] as ConstraintLayout?)!!.tag = null
        root.setTag(ViewTags.DataBindingTag.dataBinding, this)
        this.firstActionListener = ClickListener(this, 1)
        this.secondActionListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Overwrites any partial bits with 16, which lies inside every mask in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Unlike a binding with includes, only this binding's own bits count here.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 21 sets the attributes model and id 5 sets the consent model; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // viewModel
            21 -> {
                setViewModel(variable as AttributesResponseViewModel?)
            }
            // state
            5 -> {
                setConsentViewModel(variable as WelreRioViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 4 is only inside mask 0x15: 4 & 0x15 = 4, so the list is rebound and the icon is left
     * alone.
     */
    override fun setViewModel(viewModel: AttributesResponseViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }
    /**
     * Bit 8 is only inside mask 0x1a, so only the icon is refreshed.
     */
    override fun setConsentViewModel(state: WelreRioViewModel?) {
        this.consentViewModel = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }
    /**
     * Slot 0 is the attribute list LiveData and slot 1 the icon LiveData, matching the
     * registrations in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelAttributesLiveData(`object` as LiveData<*>?, fieldId)
            1 -> onChangeStateIcon(`object` as LiveData<Drawable>?, fieldId)
            else -> false
        }
    }
    private fun onChangeViewModelAttributesLiveData(localData: LiveData<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                true
            }
            else -> false
        }
    }

    private fun onChangeStateIcon(localData: LiveData<Drawable>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                true
            }
            else -> false
        }
    }

    /**
     * Takes and clears the flags under the lock, so changes made during the pass are kept for the
     * next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var stateIcon: Drawable? = null
        var viewModelAttributesLiveData: List<*>? = null
        val viewModel = this.viewModel
        val state = this.consentViewModel

        // 0x15 is bits 16, 4 and 1: a full refresh, a new attributes model or a list change.
        if (dirtyFlags and 0x15L != 0L) {
            // read viewModel.attributesLiveData
            val data = viewModel?.attributesLiveData
            updateLiveDataRegistration(0, data)
            // read viewModel.attributesLiveData.getValue()
            viewModelAttributesLiveData = data?.value
        }
        // 0x1a is bits 16, 8 and 2; with no consent model set, the icon is bound as null.
        if (dirtyFlags and 0x1aL != 0L) {
            // read state.icon
            val data = state?.icon
            updateLiveDataRegistration(1, data)
            // read state.icon.getValue()
            stateIcon = data?.value
        }

        // Only a full refresh attaches the listeners; the same objects are reused each time.
        if (dirtyFlags and 0x10L != 0L) {
            this.primaryButton.setOnClickListener(firstActionListener)
            this.secondaryButton.setOnClickListener(secondActionListener)
        }
        if (dirtyFlags and 0x15L != 0L) {
            ViewBindingAdapters.setAdapterItems(itemsList, viewModelAttributesLiveData)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            iconView.setImageDrawable(stateIcon)
        }
    }
    // Listener Stub Implementations
    override fun internalCallbackOnClick(sourceId: Int, view: View?) {
        // Any other source id is ignored, as is a click while no consent model is set.
        when (sourceId) {
            1 -> {
                consentViewModel?.let { model ->
                    model.handleAlwaysAsk()
                }
            }
            2 -> {
                consentViewModel?.let { model ->
                    model.handleDontAsk()
                }
            }
        }
    }

    companion object {
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray? = SparseIntArray().apply {
            put(2131297005, 5)
            put(2131296496, 6)
        }
    }
}// CHECKSTYLE:ON
