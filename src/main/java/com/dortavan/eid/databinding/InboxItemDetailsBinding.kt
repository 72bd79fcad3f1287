/*
 * Binds an inbox item details screen to two view models with a dirty-flag bitmask. The setters,
 * LiveData change callbacks and invalidateAll each set a bit and request a rebind. executeBindings
 * takes and clears the mask, then updates only the views whose bits are set: toolbar title, loader
 * visibility, the included details layout, and, on a full invalidation, the button and navigation
 * listeners. Clicks on the button and the toolbar navigation are passed back to the action view
 * model.
 */
package com.dortavan.eid.databinding

import binding.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import callback.ClickListener
import callback.ToolbarHandler
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.dramevik.mobileid.ui.LoaderView
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dramevik.mobileid.ui.main.privacy.bindOnNavigationClick
import com.dramevik.mobileid.BR
import com.dortavan.eid.R
import app.inbox2.InboxItemDetailsActionViewModel
import navigation.NavigationCommand

/**
 * The mapped view array has seven slots: 0 is the root FrameLayout, 1 the toolbar, 2 the
 * ScrollView, 3 the button, 4 the loader, 5 the included binding and 6 the LinearLayout.
 */
class InboxItemDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    os: Array<Any?>
) : InboxDetailsBinding(
    bindingComponent, root_, 2,
    os[6] as LinearLayout,
    os[3] as MaterialButton,
    os[1] as MaterialToolbar
), ClickListener.ClickHandler,
    ToolbarHandler.ToolbarListener {

    constructor(bindingComponent: DataBindingComponent?, root_: View) : this(
        bindingComponent,
        root_,
        mapBindings(bindingComponent, root_, 7, sIncludes, sViewsWithIds)
    )

    private val clickListener: ClickListener
    private val toggleListener: ToolbarHandler
    /**
     * Bits: 0x1 is a uiTaskRunner value change, 0x2 a detailsData value change, 0x4 a new details
     * item, 0x8 a new view model and 0x10 a full invalidation; the init block resets this to 0x10.
     */
    private var mDirtyFlags: Long = -1
    private val includedInboxItem: ItemDetailsBaseBinding?
    private val loaderView: LoaderView

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 6: details item, 1: view model
        if (6 == variableId) {
            setDetailsItem(variable as InboxItemDetailsViewModel?)
        } else if (1 == variableId) {
            setViewModel(variable as InboxItemDetailsActionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x8 is inside the 0x19 mask, so a new view model re-registers its uiTaskRunner observer
     * and refreshes the loader visibility on the next pass.
     */
    override fun setViewModel(viewModel: InboxItemDetailsActionViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Example: a new details item sets 0x4. Then 0x4 and 0x16 gives 0x4, so the title refreshes.
     * 0x4 and 0x14 is also non-zero, so the include is rebound. 0x4 and 0x19 is 0, so the loader
     * is left alone.
     */
    override fun setDetailsItem(detailsItem: InboxItemDetailsViewModel?) {
        this.mDetailsItem = detailsItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedInboxItem!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Also reports pending work in the included layout, so a caller that checks this sees nested
     * changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        if(includedInboxItem!!.hasPendingBindings()
        ) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        includedInboxItem!!.invalidateAll()
        requestRebind()
    }

    /**
     * Local ids 0 and 1 match the registration slots used in executeBindings; any other id is
     * ignored and returns false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelRequestEvent(
                observable,
                fieldId
            )
            1 -> return onChangeDetailsItemDetails(
                observable,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelRequestEvent(
        ViewModelRequestEvent: Any?,
        fieldId: Int
    ): Boolean {
        // Only a whole-object change notification sets the dirty bit, and the true result tells
        // the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeDetailsItemDetails(
        DetailsItemDetails: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var detailsItemDetailsGetValueTitle: String? = null
        var viewModelRequestEventGetValueVisibilityViewVISIBLEViewGONE = false
        // The mask is read and cleared under the lock, so a change that arrives while the views
        // update sets a fresh bit for the next pass.
        val sum = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val detailsItem = this.mDetailsItem
        val viewModel = this.mViewModel

        if (sum and 0x16L != 0L) {
            val detailsItemDetails = detailsItem?.detailsData
            // Re-registering on every relevant pass moves the observer to the current detailsData,
            // or removes it when the item is null.
            updateLiveDataRegistration(1, detailsItemDetails)

            val detailsItemDetailsGetValue = detailsItemDetails?.value

            if (detailsItemDetailsGetValue != null) {
                detailsItemDetailsGetValueTitle = detailsItemDetailsGetValue.title
            }
        }
        if (sum and 0x19L != 0L) {
            // read viewModel.requestEvent
            val viewModelRequestEvent = viewModel?.uiTaskRunner
            updateLiveDataRegistration(0, viewModelRequestEvent)

            // safeUnbox turns a null value into false, so the loader is hidden while no
            // uiTaskRunner value exists.
            viewModelRequestEventGetValueVisibilityViewVISIBLEViewGONE =
                safeUnbox(viewModelRequestEvent?.value)
        }
        // Listeners are attached only on full invalidation, which the init block triggers once.
        if (sum and 0x10L != 0L) {
            this.button.setOnClickListener(clickListener)
            toolbar.bindOnNavigationClick(toggleListener)

        }
        if (sum and 0x14L != 0L) {
            includedInboxItem!!.setDetails(detailsItem)
        }
        if (sum and 0x19L != 0L) {
            ViewBindingAdapters.bindVisibility(
                loaderView,
                viewModelRequestEventGetValueVisibilityViewVISIBLEViewGONE
            )
        }
        if (sum and 0x16L != 0L) {
            this.toolbar.setTitle(detailsItemDetailsGetValueTitle)
        }
        // Runs any pending bindings of the included layout after the details item has been passed
        // to it.
        executeBindingsOn(includedInboxItem)
    }

    /**
     * The view id is not checked, so any click routed here acknowledges through the view model,
     * and nothing happens while it is null.
     */
    override fun internalCallbackOnClick(viewId: Int, view: View) {
        val vm = mViewModel
        if (vm != null) {
            vm.acknowledge()
        }
    }

    override fun onNavigationClick(viewId: Int) {
        val vm = mViewModel
        vm?.handleAction(NavigationCommand.ActionCodes.BACK)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Declares the included layout under the view at slot 2, with its binding stored at
            // slot 5 of the mapped array.
            sIncludes.setIncludes(
                2,
                arrayOf("include_inbox_item_details"),
                intArrayOf(5),
                intArrayOf(R.layout.include_inbox_item_details)
            )
            sViewsWithIds.put(2131296515, 6)
        }
    }

    init {
        this.button.setTag(null)
        (os[0] as FrameLayout).setTag(null)
        (os[2] as ScrollView).setTag(null)
        val includes = os[5] as ItemDetailsBaseBinding?
        this.includedInboxItem = includes
        setContainedBinding(this.includedInboxItem)
        val child0 = os[4] as LoaderView
        this.loaderView = child0
        this.loaderView.setTag(null)
        this.toolbar.setTag(null)
        setRootTag(root_)
        // listeners
        this.clickListener = ClickListener(this, 2)
        this.toggleListener = ToolbarHandler(this, 1)
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll()
    }
}
