/*
 * Shows the accepted-documents list for the two-proofs-of-residency step. The fragment takes the
 * injected TwoProofsResidencyFlow and passes it to a fragment-scoped accepted-documents view
 * model. It binds events to that view model, starts a status check, and data-binds the layout to
 * it. Once the view exists, the list gets its layout manager and adapter, and the binding is
 * cleared when the view is destroyed.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdProofBinding
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.AcceptedDocumentsAdapter
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel
import navigation.EventBinder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.analytics3.NamedTarget

class RealIDTwoProofsOfResidencyAcceptedDocumentsFragment : Fragment(), NamedTarget {

    private val viewModel: TwoProofsResidencyFlow by inject()

    private var binding: FragmentRealIdProofBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val getBinding get() = requireNotNull(binding)

    override val name: String = "RealID Two Proofs of Residency Accepted Documents Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Koin delegate is lazy and tied to this fragment's ViewModelStore. The flow parameter
        // is used only when the view model is first created, not on view recreation.
        val acceptedDocumentsViewModel: RealIDAcceptedDocumentsViewModel by viewModel(parameters = { parametersOf(viewModel) })
        EventBinder.bind(acceptedDocumentsViewModel, this)
        // Runs in the view model's scope, so the check is not cancelled by onDestroyView. It is
        // launched again each time the view is recreated.
        acceptedDocumentsViewModel.viewModelScope.launch {
            acceptedDocumentsViewModel.checkAcceptedDocumentsStatus(this@RealIDTwoProofsOfResidencyAcceptedDocumentsFragment)
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_id_proof,
            container,
            false
        )
        getBinding.model = acceptedDocumentsViewModel
        // Using the view lifecycle stops layout observers when the view is destroyed, even if the
        // fragment stays alive.
        getBinding.lifecycleOwner = viewLifecycleOwner
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding.documentList) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = AcceptedDocumentsAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so the destroyed views are not kept in memory.
        binding = null
    }
}
