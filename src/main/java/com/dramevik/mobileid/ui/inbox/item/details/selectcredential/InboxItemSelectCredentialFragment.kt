/*
 * Shows a credential-selection screen for an inbox item by inflating a details layout bound to two
 * view models. The details view model is scoped to the activity and keyed by the item id from the
 * navigation arguments, so other fragments in the same activity get the same instance. The
 * selection view model is built from that model's current notification. onCreateView inflates and
 * binds the layout, onViewCreated starts observing and sets up the list, and onDestroyView drops
 * the binding.
 */
package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BindingAdapter as BindingListAdapter
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.DetailsScreenBinding
import navigation.bind
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.analytics3.NamedTarget

class InboxItemSelectCredentialFragment : Fragment(), NamedTarget {

    internal var binding: DetailsScreenBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because binding is null then.
     */
    private val requireBinding: DetailsScreenBinding get() = requireNotNull(binding)
    private val navArgs: InboxItemSelectCredentialFragmentArgs by navArgs()
    private val detailsViewModel: InboxItemDetailsViewModel by sharedViewModel(owner = { requireActivity() }) { parametersOf(navArgs.inboxItemId) }
    /**
     * Created lazily on first read. If detailsData has no value by then, the parameter passed is
     * null.
     */
    private val viewModel: InboxItemSelectCredentialViewModel by viewModel { parametersOf(detailsViewModel.detailsData.value?.notification) }

    override val name: String = "Inbox Item Select Credential Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading viewModel here creates it, so the notification is taken from detailsData at this
        // point.
        bind(viewModel, this)
        binding = DetailsScreenBinding.inflate(inflater, container, false).apply {
            // Uses the view's lifecycle so LiveData bindings stop once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            details = detailsViewModel
            selectCredential = viewModel
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed together with the view.
        detailsViewModel.detailsData.observe(viewLifecycleOwner, ObserveInboxItemEventsLambda(this))
        requireBinding.list.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = BindingListAdapter<Any>(R.layout.details_select_credential_list_item)
        }
    }
}
