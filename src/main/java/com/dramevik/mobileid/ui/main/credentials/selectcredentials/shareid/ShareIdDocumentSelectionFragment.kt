/*
 * Shows a bottom sheet with a vertical list bound to the view model through the list layout's
 * listModel variable, drawing each row with the document-to-share item layout. onCreateView
 * inflates the binding and hands the fragment to the view model. onViewCreated then sets up the
 * RecyclerView on that binding, and onDestroyView drops it.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.shareid

import app.analytics3.NamedTarget
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.adapter.BindingAdapter as BindingListAdapter
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import error.dialog.ShareIdDocumentSelectionViewModel

class ShareIdDocumentSelectionFragment : BottomSheetDialogFragment(), NamedTarget {

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: ListBinding? = null
    private val viewModel by viewModel<ShareIdDocumentSelectionViewModel>()

    override val name = "Share ID Document Selection Dialog";

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if onCreateView has not set the binding first.
        val binding = requireNotNull(binding)
        binding.list.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Only the row layout is given here; no items are passed in this method.
            adapter = BindingListAdapter<Any>(
                R.layout.item_document_to_share
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.observeItemsNavigation(this)
        binding = DataBindingUtil.inflate<ListBinding>(inflater, R.layout.list, container, false).apply {
            // Lets data-bound observables refresh the layout while the fragment is active.
            lifecycleOwner = this@ShareIdDocumentSelectionFragment
            listModel = viewModel
        }
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the binding from outliving its view.
        binding = null
    }
}
