/*
 * Binds a requirements screen to a RealIDRequirementsViewModel: its requirements list feeds the
 * RecyclerView, and its allDocumentsScanned flag enables the continue button. Setters and LiveData
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the object lock and refreshes only the views whose masks match. A click
 * on the continue button reaches onViewClick through a ViewClickCallback, which calls toSurvey on
 * the current view model.
 */
package com.dramevik.mobileid.realid.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingAdapters
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.BR
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel
import com.dramevik.mobileid.realid.ui.requirements.Requirement
import androidx.databinding.library.R as BindingLibraryResources

open class RealIdRequirementsBinding(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentRealIdRequirementsBinding(bindingComponent, root, 2, bindings[3] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[1] as RecyclerView, bindings[2] as Button), ViewClickCallback.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    // Bits: 1 requirements, 2 all documents scanned, 4 view model, 8 full rebind
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Taken from slot 0 of the mapped bindings in init; it is not passed to the superclass.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * The single ViewClickCallback with id 1. It is attached to continueButton only when bit 8 is
     * set, because it never changes after construction.
     */
    @JvmField
    val clickListener: View.OnClickListener?

    override fun invalidateAll() {
        // This assigns rather than ORs. Bit 8 alone matches every mask in executeBindings, so
        // pending bits need not be kept.
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Also true for the starting value -1, before the first invalidateAll.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
            dirtyFlags != 0L
    }

    /**
     * Only BR.viewModel is handled; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as RealIDRequirementsViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setViewModel(ViewModel: RealIDRequirementsViewModel?) {
        viewModel = ViewModel
        synchronized(this) {
            val oldDirtyFlags = dirtyFlags

            // Bit 4 is inside both mask 13 and mask 14, so the next pass re-reads and re-registers
            // both LiveData fields of the new view model.
            dirtyFlags = oldDirtyFlags or 4
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var viewModelEnabled = false
        var viewModelRequirementsValue: List<Requirement>? = null
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val requirementsViewModel = viewModel
        // For example, a requirements update sets bit 1. Then 1 and 13 is nonzero, so the list is
        // rebound, while 1 and 14 is 0, so the button is left alone.
        if (dirtyFlags and 0xf != 0L) {

            if (dirtyFlags and 13 != 0L) {
                val viewModelRequirements: LiveData<List<Requirement>>? = requirementsViewModel?.requirements
                // Slot 0 must match case 0 in onFieldChange, so changes to this LiveData set bit
                // 1.
                updateLiveDataRegistration(0, viewModelRequirements)

                viewModelRequirementsValue = viewModelRequirements?.value
            }
            if (dirtyFlags and 14 != 0L) {
                val viewModelAllDocumentsScanned: LiveData<Boolean>? = requirementsViewModel?.allDocumentsScanned
                updateLiveDataRegistration(1, viewModelAllDocumentsScanned)
                // safeUnbox turns a null value into false, so the button stays disabled until the
                // LiveData holds true.
                viewModelEnabled = safeUnbox(viewModelAllDocumentsScanned?.value)
            } else {
                viewModelEnabled = false
            }
        }
        if (dirtyFlags and 13 != 0L) {
            ViewBindingAdapters.bindRecyclerData(requirementsList, viewModelRequirementsValue)
        }
        if (dirtyFlags and 8 != 0L) {
            this.continueButton.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 14 != 0L) {
            this.continueButton.isEnabled = viewModelEnabled
        }
    }

    /**
     * Only BR._all counts as a change. Any other field id returns false and sets no bit.
     */
    private fun onChangeRequirements(viewModelRequirements: LiveData<List<Requirement>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeEnabled(viewModelEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids follow the slots given to updateLiveDataRegistration: 0 for requirements, 1
        // for allDocumentsScanned. Unknown ids return false.
        when (localFieldId) {
            0 -> return onChangeRequirements(`object` as LiveData<List<Requirement>>?, fieldId)
            1 -> return onChangeEnabled(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    override fun uJ(methodId: Int, vararg args: Any?): Any? = super<FragmentRealIdRequirementsBinding>.uJ(methodId, *args)

    /**
     * viewId is not checked because only one callback exists. Nothing happens while viewModel is
     * null.
     */
    final override fun onViewClick(viewId: Int, view: View) {
        val requirementsViewModel = viewModel
        if (requirementsViewModel != null) {
            requirementsViewModel.toSurvey()
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            val sparseViewInput = SparseIntArray()
            // The header and subtitle are looked up by id into slots 3 and 4, which the
            // constructor passes to the superclass as the two text views.
            sparseViewInput.put(R.id.realIdRequirementsHeader, 3)

            sparseViewInput.put(R.id.realIdRequirementsSubtitle, 4)


            sViewsWithIds = sparseViewInput
        }

    }

    init {
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.requirementsList.tag = null
        this.continueButton.tag = null
        // Stores this binding on the root under the data binding tag id, so it can be found from
        // the view.
        root.setTag(BindingLibraryResources.id.dataBinding, this)
        this.clickListener = ViewClickCallback(this, 1)
        // Sets bit 8 so the first pass fills every view and attaches the listener.
        invalidateAll()
    }
}
