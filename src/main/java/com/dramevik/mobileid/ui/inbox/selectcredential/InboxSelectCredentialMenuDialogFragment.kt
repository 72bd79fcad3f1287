/*
 * Shows a bottom-sheet list backed by a view model shared with the host screen, and closes itself
 * when any listed credential signals an event. The binding is created in onCreateView and given
 * the view model, then used in onViewCreated to set up the list, and cleared in onDestroyView.
 */
package com.dramevik.mobileid.ui.inbox.selectcredential

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.adapter.BindingAdapter as BindingListAdapter
import com.dortavan.eid.R
import com.dortavan.eid.databinding.InfoItemBinding
import app.events3.ObserverAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.inbox.selectcredential.InboxSelectCredentialMenuViewModel

class InboxSelectCredentialMenuDialogFragment : BottomSheetDialogFragment(), NamedTarget {
    /**
     * Non-null only between onCreateView and onDestroyView, and onViewCreated reads it through
     * requireNotNull.
     */
    private var binding: InfoItemBinding? = null

    private val viewModel: InboxSelectCredentialMenuViewModel by sharedViewModel()

    override val name: String = "Inbox Select Credentials Menu Dialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return InfoItemBinding.inflate(inflater, container, false)
            .apply {
                // Setting a lifecycle owner lets LiveData values bound in the layout update the
                // views.
                lifecycleOwner = this@InboxSelectCredentialMenuDialogFragment
                setInfo(viewModel)
            }
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Close the menu as soon as any listed credential emits an event.
        viewModel.availableCredentials.observe(owner, { credentialList ->
            credentialList.forEach {
                // Each list emission adds one observer per credential, and all of them are tied to
                // the view lifecycle, so they are removed when the view is destroyed.
                it.events.observe(owner, ObserverAdapter<Unit> { dismiss() })
            }
        })
        requireNotNull(binding).apply {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = BindingListAdapter<Any>(R.layout.info_item2)
        }
    }
}
