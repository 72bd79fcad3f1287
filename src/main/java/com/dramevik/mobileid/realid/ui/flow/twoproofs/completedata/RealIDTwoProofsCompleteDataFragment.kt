package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdTwoProofsCompleteDataBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import app.analytics3.NamedTarget
import app.ui.adapter.FilterableArrayAdapter
import realid.documents.DocumentStrings as DocumentDataProvider
import navigation.EventBinder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * RealID Two Proofs complete data fragment
 *
 * It asks the user to complete the data of the document.
 */
class RealIDTwoProofsCompleteDataFragment : Fragment(), NamedTarget {

    /** Shared with the hosting activity */
    private val credentialViewModel: RealIDCredentialViewModel by sharedViewModel()

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var viewModel: RealIDTwoProofsCompleteDataViewModel

    /** Set once loading has been started for this fragment instance. */
    private var loadStarted = false

    private var binding: FragmentRealIdTwoProofsCompleteDataBinding? = null
    /**
     * Throws if called before onCreateView sets the binding or after onDestroyView clears it, so
     * use it only while the view exists.
     */
    private fun getBinding(): FragmentRealIdTwoProofsCompleteDataBinding = requireNotNull(binding)

    override val name: String = "RealID Two Proofs Complete Data Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDTwoProofsCompleteDataFragmentArgs by navArgs()
        val documentDataProvider: DocumentDataProvider by inject {
            parametersOf(args.documentInformation.documentType)
        }
        // The view model is built with the shared credential view model, the navigation arguments
        // and a data provider chosen by the document type.
        viewModel = viewModel<RealIDTwoProofsCompleteDataViewModel> {
            parametersOf(credentialViewModel, args.documentInformation, args.isAfterScan, documentDataProvider)
        }.value
        EventBinder.bind(viewModel, this)
        // Loading runs in the view model's scope, so it outlives this view, and it is started once
        // per fragment instance, so it is not restarted just because the view is recreated.
        if (!loadStarted) {
            loadStarted = true
            viewModel.viewModelScope.launch { viewModel.checkIfAfterScan() }
        }
        // The dropdown lists cities from the credential mapper as they are when the view is
        // created.
        val adapter = FilterableArrayAdapter<String>(
            requireContext(),
            R.layout.dropdown_item,
            viewModel.credentialMapper.getList()
        )
        // Replaces any earlier binding; it is cleared in onDestroyView, so each new view gets a
        // fresh one and the old view is not kept alive after destruction.
        binding = DataBindingUtil.inflate<FragmentRealIdTwoProofsCompleteDataBinding>(
            inflater,
            R.layout.fragment_real_id_two_proofs_complete_data,
            container,
            false
        ).apply {
            this.viewModel = this@RealIDTwoProofsCompleteDataFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            this.adapter = adapter
        }
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().apply {
            // Runs after onCreateView, so the binding is already set here.
            extraEditText.setOnClickListener(TwoProofsClickListener(this@RealIDTwoProofsCompleteDataFragment))
        }
    }

    /**
     * Receives the date selected in the date picker dialog.
     */
    val onDateSetListener: DatePickerDialog.OnDateSetListener = TwoProofsDateSetListener((this))

}
