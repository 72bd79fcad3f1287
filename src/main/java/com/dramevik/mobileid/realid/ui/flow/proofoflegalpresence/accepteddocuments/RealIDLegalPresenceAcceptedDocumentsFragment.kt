/*
 * Shows the list of documents accepted as proof of legal presence. LegalPresenceAcceptedDocuments
 * is injected through Koin and passed as a parameter into RealIDAcceptedDocumentsViewModel.
 * onCreate binds that model's navigation events and document observation to the fragment.
 * onCreateView inflates a data-bound layout tied to the view lifecycle, and onViewCreated gives
 * its RecyclerView a linear layout and an adapter. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsAdapter
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import navigation.bindEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.analytics3.NamedTarget

class RealIDLegalPresenceAcceptedDocumentsFragment : Fragment(), NamedTarget {

    //region properties
    private val viewModel: LegalPresenceAcceptedDocuments by inject()
    /**
     * Both delegates are lazy, so the injected object is first resolved when model is first read
     * and is then handed to the model's constructor through parametersOf.
     */
    private val model: RealIDAcceptedDocumentsViewModel by koinViewModel { parametersOf(viewModel) }
    /**
     * The field is nullable so the fragment does not keep the view hierarchy after onDestroyView.
     */
    private var binding: FragmentRealIdProofBinding? = null
    /**
     * The same string is also returned as name for NamedTarget.
     */
    private val logTag = "RealID Legal Pressence Accepted Documents Fragment"
    //endregion

    //region Fragment
    override val name: String get() = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and observing happen once per fragment, not again for each new view.
        bindEvents(model, this)
        model.observeDocuments(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate<FragmentRealIdProofBinding>(
            inflater,
            R.layout.fragment_real_id_proof,
            container,
            false
        ).apply {
            setModel(model)
            // Uses viewLifecycleOwner as the binding's lifecycle owner.
            lifecycleOwner = viewLifecycleOwner
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any getBinding call after this point, until the next onCreateView, fails with
        // IllegalArgumentException from requireNotNull.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().documentList.layoutManager = requireContext().let { context ->
            LinearLayoutManager(context)
        }
        // A fresh adapter is attached each time a new view is created.
        getBinding().documentList.adapter = AcceptedDocumentsAdapter()
    }
    //endregion

    //region Helpers
    private fun getBinding() = requireNotNull(binding)
    //endregion
}
