/*
 * Binds the inbox item details screen: a request model and a details model feed the toolbar title,
 * subtitle, timestamp text, actions row, loader view and an included details layout. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose mask matches. Bits 1, 2 and 4
 * mark LiveData changes, 8 and 16 mark new models, and 32 marks a full refresh that also installs
 * the listeners. The included binding is kept in step for lifecycle owner, invalidation, pending
 * state and execution.
 */
package com.dortavan.eid.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import android.text.SpannedString
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import binding.ViewBindingAdapters
import callback.ClickListener
import callback.ToolbarHandler
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.dramevik.mobileid.ui.LoaderView
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData as InboxItemDetailsData
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel
import com.dramevik.mobileid.ui.main.privacy.bindOnNavigationClick
import com.dortavan.eid.R
import navigation.NavigationCommand
import tags.ViewTags

// CHECKSTYLE:OFF
class DetailsToolbarBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    os: Array<Any?>,
) : DetailsToolbarBinding(component, root, 3, os[11] as MaterialButton?, os[3] as LinearLayout?, os[9] as MaterialTextView?, os[4] as MaterialTextView?, os[10] as LinearLayout?, os[6] as MaterialButton?, os[5] as MaterialTextView?, os[1] as MaterialToolbar?),
    ToolbarHandler.ToolbarListener, ClickListener.ClickHandler {

    /**
     * Walks the root into a 12-slot array that the primary constructor reads by index, so the slot
     * numbers here, in INCLUDES and in VIEWS_WITH_IDS must agree.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root,
            ViewDataBinding.mapBindings(component, root, 12, INCLUDES, VIEWS_WITH_IDS))

    // dirty flag
    var mDirtyFlags = -1L

    /**
     * Taken from slot 8 and registered as a contained binding; its views are refreshed through
     * setDetails and executeBindingsOn in each pass.
     */
    val includedRequestDetails: ItemDetailsBaseBinding?

    val loader: LoaderView

    val privacyListener: ToolbarHandler

    /**
     * Source id 2, attached to the secondary button; internalCallbackOnClick ignores the id and
     * declines the current request.
     */
    val detailsClickListener: ClickListener

    /**
     * Passes the same owner on so the included layout's LiveData bindings follow this binding's
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedRequestDetails!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Clears the tags on bound views, keeps the included binding as a child and registers this
     * binding on the root, then invalidateAll schedules a first pass that runs every block.
     */
    init {
        this.actionsLayout.tag = null
        this.subtitleText.tag = null
        this.secondaryButton.tag = null
        this.statusText.tag = null
        (os[0] as FrameLayout?)!!.tag = null
        (os[2] as ScrollView?)!!.tag = null
        this.includedRequestDetails = os[8] as ItemDetailsBaseBinding?
        setContainedBinding(this.includedRequestDetails)
        this.loader = os[7] as LoaderView
        this.loader.tag = null
        this.toolbar.tag = null
        root.setTag(ViewTags.DataBindingTag.dataBinding, this)
        // Source id 1 reaches onNavigationClick; it is installed only on a full invalidate, bit 32.
        this.privacyListener = ToolbarHandler(this, 1)
        this.detailsClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Overwrites any partial bits with 32, which lies inside every mask, and invalidates the
     * included binding before scheduling the pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        includedRequestDetails!!.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if any own bit is set or the included binding has its own; the lock
     * guards only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedRequestDetails!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Id 20 goes to setRequestModel and id 6 to setDetailsModel; any other id changes nothing and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // requestModel
            20 -> setRequestModel(variable as InboxItemRequestViewModel?)
            // detailsModel
            6 -> setDetailsModel(variable as InboxItemDetailsViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 8 is only inside mask 0x2a: flags 0 become 8, and 8 & 0x2a = 8, so only the loader view
     * is rebound.
     */
    override fun setRequestModel(requestModel: InboxItemRequestViewModel?) {
        this.requestModel = requestModel
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 8L
        }

        notifyPropertyChanged(20)
        super.requestRebind()
    }
    /**
     * Bit 16 is inside masks 0x35, 0x34 and 0x30, so the texts, title, actions row and included
     * details are rebound, but the loader is not.
     */
    override fun setDetailsModel(detailsModel: InboxItemDetailsViewModel?) {
        this.detailsModel = detailsModel
        synchronized (this) {
            mDirtyFlags = mDirtyFlags or 16L
        }

        notifyPropertyChanged(6)
        super.requestRebind()
    }
    /**
     * Dispatches by the slot given to updateLiveDataRegistration: 0 timestamp, 1 loading, 2
     * details data; other slots report no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeDetailsModelDetailsDataFormattedTimestamp(`object` as LiveData<SpannedString>?, fieldId)
            1 -> onChangeRequestModelStateData(`object` as LiveData<Boolean>?, fieldId)
            2 -> onChangeDetailsModelDetailsData(`object` as LiveData<InboxItemDetailsData>?, fieldId)
            else -> false
        }
    }
    /**
     * Only the all-properties field id sets bit 1 and returns true; any other id causes no rebind.
     */
    private fun onChangeDetailsModelDetailsDataFormattedTimestamp(localData: LiveData<SpannedString>?, fieldId: Int): Boolean {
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

    private fun onChangeRequestModelStateData(localData: LiveData<Boolean>?, fieldId: Int): Boolean {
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

    private fun onChangeDetailsModelDetailsData(localData: LiveData<InboxItemDetailsData>?, fieldId: Int): Boolean {
        return when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
     * bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var inboxItemDetailsDataTitle: String? = null
        var detailsModelDetailsDataSubject: String? = null
        var requestModelStateDataGet = false
        val inboxItemDetailsDataFormattedTimestampGet: SpannedString?
        var detailsModelDetailsDataIsHighlighted = false
        val requestModel = this.requestModel
        val detailsModel = this.detailsModel

        // 0x2a is bits 32, 8 and 2: a full refresh, a new request model or a loading change.
        if (dirtyFlags and 0x2aL != 0L) {
            // read requestModel.stateData
            val data = requestModel?.loading
            updateLiveDataRegistration(1, data)
            // read requestModel.stateData.getValue()
            requestModelStateDataGet = ViewDataBinding.safeUnbox(data?.value)
        }

        // 0x35 is bits 32, 16, 4 and 1. A timestamp-only change (flags 1) walks the chain to reach
        // the timestamp but skips the title fields, since 1 & 0x34 is 0.
        if (dirtyFlags and 0x35L != 0L) {
            // read detailsModel.detailsData
            val data = detailsModel?.detailsData
            updateLiveDataRegistration(2, data)
            // read detailsModel.detailsData.getValue()
            val data1 = data?.value

            // read detailsModel.detailsData.formattedTimestamp
            val formattedTimestamp = data1?.formattedTimestamp
            // The timestamp LiveData hangs off the current details value, so it is re-registered
            // whenever the details change.
            updateLiveDataRegistration(0, formattedTimestamp)
            // read detailsModel.detailsData.formattedTimestamp.getValue()
            inboxItemDetailsDataFormattedTimestampGet = formattedTimestamp?.value

            // With a null details value, the title and subject stay null and the highlight stays
            // false, and those are what get bound.
            if (dirtyFlags and 0x34L != 0L && data1 != null) {
                inboxItemDetailsDataTitle = data1.title
                detailsModelDetailsDataIsHighlighted = data1.isHighlighted
                detailsModelDetailsDataSubject = data1.subject
            }
        } else {
            inboxItemDetailsDataFormattedTimestampGet = null
        }

        if (dirtyFlags and 0x34L != 0L) {
            ViewBindingAdapters.bind(actionsLayout, detailsModelDetailsDataIsHighlighted)
            TextBindingAdapters.setText(subtitleText, detailsModelDetailsDataSubject)
            toolbar.title = inboxItemDetailsDataTitle
        }
        // Only bit 32 reaches this block; model setters never set it, so the same listener objects
        // stay attached.
        if (dirtyFlags and 0x20L != 0L) {

            this.secondaryButton.setOnClickListener(detailsClickListener)

            toolbar.bindOnNavigationClick(privacyListener)
        }
        if (dirtyFlags and 0x35L != 0L) {
            TextBindingAdapters.setText(this.statusText, inboxItemDetailsDataFormattedTimestampGet)
        }
        // Hands over the details model only on bit 32 or 16; LiveData changes inside the included
        // layout are left to that binding.
        if (dirtyFlags and 0x30L != 0L) {
            includedRequestDetails!!.setDetails(detailsModel)
        }
        if (dirtyFlags and 0x2aL != 0L) {
            ViewBindingAdapters.bind(loader, requestModelStateDataGet)
        }
        // Runs the included binding's pending pass after its variable has been set above.
        executeBindingsOn(includedRequestDetails)
    }
    // Listener Stub Implementations
    override fun internalCallbackOnClick(sourceId: Int, view: View) {
        // With no request model set, the click does nothing.
        requestModel?.let { model ->
            model.decline()
        }
    }

    override fun onNavigationClick(sourceId: Int) {
        // The toolbar navigation action goes back through the request model's navigation events.
        requestModel?.handleAction(NavigationCommand.ActionCodes.BACK)
    }

    companion object {
        /**
         * Twelve layout slots; the static init marks slot 2 as hosting one included layout whose
         * binding fills slot 8.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray? = SparseIntArray().apply {
            put(2131296472, 9)
            put(2131296515, 10)
            put(2131296341, 11)
        }

        init {
            INCLUDES.setIncludes(2, arrayOf("include_inbox_item_details"), intArrayOf(8), intArrayOf(R.layout.include_inbox_item_details))
        }
    }
}// CHECKSTYLE:ON
