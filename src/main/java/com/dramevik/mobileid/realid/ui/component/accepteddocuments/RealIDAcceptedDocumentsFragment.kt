/*
 * Shows the accepted-documents screen: a data-binding layout whose model is a view model built
 * from injected AcceptedDocumentsContent, holding a vertical list of document buttons. onCreate
 * binds the view model's events to the fragment and starts observing documents before any view
 * exists. onCreateView and onViewCreated rebuild the layout and list for each new view, and
 * onDestroyView releases the binding.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.NamedTarget
import navigation.EventBinder
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import app.documents.accepted.AcceptedDocumentsContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

class RealIDAcceptedDocumentsFragment : Fragment(), NamedTarget {

    override val name: String = "RealID Accepted Documents Fragment"

    /**
     * Koin resolves this lazily on first read, which happens inside the viewModel parameters
     * lambda; SYNCHRONIZED makes concurrent first reads share one instance.
     */
    private val content: AcceptedDocumentsContent by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Koin passes content as the view model's parameter, and the view model outlives recreated
     * views.
     */
    private val viewModel: RealIDAcceptedDocumentsViewModel by viewModel(parameters = { parametersOf(content) })

    private var binding: FragmentRealIdProofBinding? = null
    /**
     * Throws IllegalArgumentException when read outside the onCreateView to onDestroyView span,
     * where binding is null.
     */
    private val requireBinding get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and observing happen once per fragment, not again for each new view.
        EventBinder.bind(viewModel, this)
        viewModel.observeDocuments(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(inflater, R.layout.fragment_real_id_proof, container, false).apply {
            model = viewModel
            // With the view as lifecycle owner, bound observable fields refresh the layout only
            // while it is active.
            lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view isn't held while the fragment lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.documentList.apply {
            layoutManager = LinearLayoutManager(context)
            // A new adapter for each view, which stays empty until its bindData receives
            // documents.
            adapter = AcceptedDocumentsAdapter()
        }
    }
}
