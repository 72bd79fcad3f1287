/*
 * Presents the documents accepted as proof of a name change. The fragment injects a
 * ProofOfNameChangeDocuments instance through Koin and hands it to the accepted-documents view
 * model as a creation parameter. onCreate wires the view model once, onCreateView inflates the
 * data-bound layout with that view model as its model, and onViewCreated gives the document list a
 * linear layout manager and a new AcceptedDocumentsAdapter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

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
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsAdapter
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDNameChangeAcceptedDocumentsFragment : Fragment(), NamedTarget {

    override val name: String = "RealID Name Change Accepted Documents Fragment"

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentRealIdProofBinding? = null
    /**
     * Resolved lazily on first read, which happens when the view model's parameter lambda runs.
     */
    private val documents: ProofOfNameChangeDocuments by inject()
    // The shared accepted-documents view model is fed the name-change document list.
    private val vm: RealIDAcceptedDocumentsViewModel by viewModel { parametersOf(documents) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and observing happen once per fragment, not again for each new view.
        EventBinder.bind(vm, this)
        vm.observeDocuments(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(
            inflater,
            R.layout.fragment_real_id_proof,
            container,
            false
        ).also { b ->
            b.model = vm
            // Lets LiveData-backed expressions in the layout update with the view's lifecycle.
            b.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy; the binding getter then throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding; each recreated view gets a fresh adapter.
        binding.documentList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AcceptedDocumentsAdapter()
        }
    }

    private val binding get() = requireNotNull(_binding)
}
