/*
 * Binds the remove-documents screen to a RealIDRemoveDocumentViewModel. Its headerTitle sets
 * messageText, documentsCountLabel sets the confirm button text, and documentsLiveData fills two
 * RecyclerViews with the same list. proofOfNameChange, a plain property, controls removeButton
 * visibility. Three LiveData fields register at local ids 0, 1 and 2, and their change callbacks
 * set dirty bits 1, 2 and 4. setViewModel sets bit 8 and invalidateAll sets bit 16, and
 * executeBindings applies only the views whose masks match the cleared snapshot. Two
 * ViewClickCallbacks route clicks to onViewClick: id 1 picks a navigation target from flowType,
 * and id 2 calls onButtonClick.
 */
package com.dramevik.mobileid.realid.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import binding.ViewBindingAdapters
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.BR
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument
import androidx.databinding.library.R as BindingLibraryResources
import navigation.NavigationCommand

open class RemovedDocumentsBinding(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentRealIdRemoveDocumentBinding(bindingComponent, root, 3, bindings[4] as Button, bindings[6] as ScrollView, bindings[3] as RecyclerView, bindings[7] as AppCompatTextView, bindings[2] as RecyclerView, bindings[5] as AppCompatButton, bindings[1] as AppCompatTextView), ViewClickCallback.ClickHandler {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    // Bits: 1 header title, 2 button title, 4 documents, 8 view model, 16 full rebind
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Taken from slot 0 of the mapped bindings in init.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Callback id 1, attached to removeButton, which leads to the flowType navigation in
     * onViewClick.
     */
    @JvmField
    val firstClickListener: View.OnClickListener?

    @JvmField
    val secondClickListener: View.OnClickListener?

    override fun invalidateAll() {
        // Assigns bit 16 alone. That bit is in every mask below, so every view and both listeners
        // are reapplied.
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
            dirtyFlags != 0L
    }

    /**
     * Any id other than BR.viewModel returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as RealIDRemoveDocumentViewModel?)
                true
            }

            else -> false
        }
    }

    override fun setViewModel(ViewModel: RealIDRemoveDocumentViewModel?) {
            this.viewModel = ViewModel
            synchronized(this) {
                // Bit 8 is in masks 0x19, 0x18, 0x1a and 0x1c, so a new view model re-reads all
                // four sources and re-registers all three LiveData fields.
                dirtyFlags = dirtyFlags or 8
            }
            notifyPropertyChanged(BR.viewModel)
            super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The copy is cleared under the lock, so bits set while binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        var viewModelIsRemoveButtonVisible = false
        var viewModelDocuments: List<RemovedDocument>? = null
        val viewModelMessage: String?
        val viewModelButtonTitleValue: String?
        val viewModel = this.viewModel
        // If no bit is set, both text values stay null, but no text is applied either, because the
        // later checks also fail.
        if (dirtyFlags and 0x1f != 0L) {

            // 0x19 is bits 1, 8 and 16. For example, a header update sets only bit 1, so this
            // branch runs, while 0x1a fails and the confirm button text is untouched.
            if (dirtyFlags and 0x19 != 0L) {
                val viewModelHeaderTitle: LiveData<String>? = viewModel?.headerTitle
                updateLiveDataRegistration(0, viewModelHeaderTitle)
                viewModelMessage = viewModelHeaderTitle?.value
            } else {
                viewModelMessage = null
            }
            if (dirtyFlags and 0x18 != 0L) {
                // proofOfNameChange is not LiveData, so it is re-read only on bits 8 or 16, not on
                // list or title updates. A null view model yields false.
                viewModelIsRemoveButtonVisible = viewModel?.proofOfNameChange ?: false
            }
            if (dirtyFlags and 0x1a != 0L) {
                val viewModelButtonTitle: LiveData<String>? = viewModel?.documentsCountLabel
                // Slot 1 maps to onChangeMessage in onFieldChange, which sets bit 2, the bit in
                // mask 0x1a.
                updateLiveDataRegistration(1, viewModelButtonTitle)
                viewModelButtonTitleValue = viewModelButtonTitle?.value
            } else {
                viewModelButtonTitleValue = null
            }
            if (dirtyFlags and 0x1c != 0L) {
                val viewModelDocumentsLiveData: LiveData<List<RemovedDocument>>? = viewModel?.documentsLiveData
                // Slot 2 maps to onChangeDocuments, which sets bit 4, the bit in mask 0x1c.
                updateLiveDataRegistration(2, viewModelDocumentsLiveData)
                viewModelDocuments = viewModelDocumentsLiveData?.value
            }
        } else {
            viewModelMessage = null
            viewModelButtonTitleValue = null
        }
        // The listeners never change after construction, so they are set only on a full rebind.
        if (dirtyFlags and 0x10 != 0L) {
            this.removeButton.setOnClickListener(firstClickListener)

            this.confirmButton.setOnClickListener(secondClickListener)
        }
        if (dirtyFlags and 0x18 != 0L) {
            ViewBindingAdapters.bindVisibility(this.removeButton, viewModelIsRemoveButtonVisible)
        }
        // Both lists receive the same list instance, or null if there is no view model or value.
        if (dirtyFlags and 0x1c != 0L) {
            ViewBindingAdapters.bindRecyclerData(this.documentsList, viewModelDocuments)
            ViewBindingAdapters.bindRecyclerData(this.secondaryList, viewModelDocuments)
        }
        if (dirtyFlags and 0x1a != 0L) {
            TextBindingAdapters.setText(this.confirmButton, viewModelButtonTitleValue)
        }
        if (dirtyFlags and 0x19 != 0L) {
            TextBindingAdapters.setText(this.messageText, viewModelMessage)
        }
    }

    /**
     * Handles local id 0, headerTitle. Only BR._all sets a bit.
     */
    private fun onChangeTitle(viewModelHeaderTitle: LiveData<String>?, fieldId: Int): Boolean {
        return if (fieldId != BR._all) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            true
        }
    }

    private fun onChangeDocuments(viewModelDocumentsLiveData: LiveData<List<RemovedDocument>>?, fieldId: Int): Boolean {
        return if (fieldId != BR._all) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4
            }
            true
        }
    }

    /**
     * Despite its name, this handles local id 1, documentsCountLabel, and its bit 2 drives the
     * confirm button text.
     */
    private fun onChangeMessage(viewModelMessage: LiveData<String>?, fieldId: Int): Boolean {
        return if (fieldId != BR._all) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTitle(`object` as LiveData<String>?, fieldId)
            2 -> return onChangeDocuments(`object` as LiveData<List<RemovedDocument>>?, fieldId)
            1 -> return onChangeMessage(`object` as LiveData<String>?, fieldId)
        }
        return false
    }

    override fun uJ(methodId: Int, vararg args: Any?): Any? = super<FragmentRealIdRemoveDocumentBinding>.uJ(methodId, *args)

    /**
     * Nothing happens while viewModel is null. Ids other than 1 and 2 are ignored.
     */
    final override fun onViewClick(viewId: Int, view: View) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            when (viewId) {
                2 -> {
                    viewModel.onButtonClick()
                }
                1 -> {
                    val navDirections: NavDirections
                    val command: NavigationCommand.NavigateEvent
                    // Each handled flow type sends a NavigateEvent wrapping a fixed action id. Any
                    // other flow type sends nothing.
                    when (viewModel.flowType) {
                        FlowType.PROOF_OF_LEGAL_PRESENCE -> {
                            navDirections = ActionOnlyNavDirections(R.id.toLegalPresenceFlow)
                            command = NavigationCommand.NavigateEvent(navDirections)
                            viewModel.sendEvent(command)
                        }
                        FlowType.PROOF_OF_IDENTITY -> {
                            navDirections = ActionOnlyNavDirections(R.id.toOneProofOfIdentityFlow)
                            command = NavigationCommand.NavigateEvent(navDirections)
                            viewModel.sendEvent(command)
                        }
                        FlowType.PROOF_OF_NAME_CHANGE -> {
                            navDirections = ActionOnlyNavDirections(R.id.toNameChangeFlow)
                            command = NavigationCommand.NavigateEvent(navDirections)
                            viewModel.sendEvent(command)
                        }
                        FlowType.PROOF_OF_SSN -> {
                            navDirections = ActionOnlyNavDirections(R.id.toSocialSecurityNumberFlow)
                            command = NavigationCommand.NavigateEvent(navDirections)
                            viewModel.sendEvent(command)
                        }
                        FlowType.TWO_PROOFS_OF_RESIDENCY -> {
                            navDirections = ActionOnlyNavDirections(R.id.toTwoProofsOfResidencyFlow)
                            command = NavigationCommand.NavigateEvent(navDirections)
                            viewModel.sendEvent(command)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // content and message are found by id into slots 6 and 7, which the constructor passes
            // to the superclass as the ScrollView and the text view.
            val sparseViewInput = SparseIntArray()

            sparseViewInput.put(R.id.content, 6)

            sparseViewInput.put(R.id.message, 7)

            sViewsWithIds = sparseViewInput
        }

    }

    init {
        this.removeButton.tag = null
        this.documentsList.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.secondaryList.tag = null
        this.confirmButton.tag = null
        this.messageText.tag = null
        // Stores this binding on the root under the data binding tag id, after the mapped views'
        // tags are cleared above.
        root.setTag(BindingLibraryResources.id.dataBinding, this)
        this.firstClickListener = ViewClickCallback(this, 1)
        this.secondClickListener = ViewClickCallback(this, 2)
        // Sets bit 16 so the first pass fills all views and attaches both listeners.
        invalidateAll()
    }
}
