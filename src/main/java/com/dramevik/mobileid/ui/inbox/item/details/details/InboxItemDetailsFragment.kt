/*
 * Shows the details of one inbox item. The item id comes from the navigation arguments and keys a
 * view model shared with the host activity. A second, fragment-scoped view model is built from
 * that view model's current notification. When the view is created, both view models are bound to
 * the data-binding layout, and the details data is observed.
 */
package com.dramevik.mobileid.ui.inbox.item.details.details

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.InboxDetailsBinding
import navigation.bind as bindErrorDialog
import app.inbox2.InboxItemDetailsActionViewModel as ErrorViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InboxItemDetailsFragment : Fragment(), NamedTarget {

    private val args: InboxItemDetailsFragmentArgs by navArgs()

    // Shared with the hosting activity, keyed by the inbox item id
    private val viewModel: InboxItemDetailsViewModel by sharedViewModel { parametersOf(args.inboxItemId) }

    /**
     * Created lazily on first access, which is in onCreateView. If detailsData has no value then,
     * null is passed as the notification.
     */
    private val errorViewModel: ErrorViewModel by viewModel {
        parametersOf(viewModel.detailsData.value?.notification)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        errorViewModel.bindErrorDialog(this)
        val noticeType = viewModel.detailsData
        // Tied to the view lifecycle, so the observer is dropped at onDestroyView and registered
        // again for each new view.
        noticeType.observe(viewLifecycleOwner, ComposeContentSetter(this))

        val binding = DataBindingUtil.inflate<InboxDetailsBinding>(inflater, R.layout.inbox_details, container, false)
        // Without this, LiveData used in the layout's binding expressions would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDetailsItem(viewModel)
        binding.setViewModel(errorViewModel)
        return binding.root
    }

    /**
     * Reports the fixed screen label for the NamedTarget contract.
     */
    override val name: String get() {
        return screenName
    }

    companion object {
        const val ERROR_DIALOG_TAG = "inboxItemErrorDialog"
    }

    private val screenName = "Inbox Item Details Fragment"
}
