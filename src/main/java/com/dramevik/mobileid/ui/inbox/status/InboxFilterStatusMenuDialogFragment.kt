/*
 * A bottom-sheet menu that sets the status filter for the inbox, using the navigation argument to
 * choose which set of statuses to offer. In onCreate the filterType string is mapped to a
 * StatusFilter and stored on the view model, which is shared rather than owned by this dialog.
 * This happens before onCreateView binds the layout, so the bound view model already holds its
 * filter. Any result the view model emits closes the dialog.
 */
package com.dramevik.mobileid.ui.inbox.status

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DualItemBinding
import app.events3.ObserverAdapter
import app.wallet.filter.InboxFilterType
import inbox.filter.InboxFilterStatusViewModel
import inbox.filter.StatusFilter
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel

class InboxFilterStatusMenuDialogFragment : BottomSheetDialogFragment(), NamedTarget  {

    override val name = "Inbox Filter Status Menu Dialog"

    private val viewModel: InboxFilterStatusViewModel by sharedStateViewModel()
    private val args: InboxFilterStatusMenuDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The raw string is compared with each enum's value, so any other string, including an
        // unknown or empty one, falls through to FullStatusFilter.
        viewModel.filter = when (args.filterType) {
            InboxFilterType.MESSAGES.value -> StatusFilter.MessageStatusFilter
            InboxFilterType.REQUESTS.value -> StatusFilter.ApprovalStatusFilter
            else -> StatusFilter.FullStatusFilter
        }
        // Close the menu whenever the view model emits a result
        viewModel.resultsLive.observe(this, ObserverAdapter {
            dismiss()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<DualItemBinding>(inflater, R.layout.inbox_filter_status_menu_dialog, container, false).apply {
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // be observed and the view would not update.
        lifecycleOwner = this@InboxFilterStatusMenuDialogFragment
        // The layout exposes the view model through the binding variable secondItem.
        secondItem = viewModel
    }.root
}
