package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.ProofOfNameChangeCompleteDataBinding as FragmentRealIdNameChangeCompleteDataBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import realid.documents.DocumentStrings
import navigation.EventBinder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.analytics3.NamedTarget

class RealIDNameChangeCompleteDataFragment : Fragment(), NamedTarget {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the credential state is shared
     * with the other fragments in the flow.
     */
    private val viewModel: RealIDCredentialViewModel by sharedViewModel()

    override val name: String = "RealID Name Change Complete Data Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args by navArgs<RealIDNameChangeCompleteDataFragmentArgs>()

        val documentStrings: DocumentStrings by inject {
            parametersOf(args.documentInformation.documentType)
        }

        // Passes the shared view model, the navigation arguments and the document-type strings
        // into the fragment-scoped view model; reading value resolves the lazy delegate at once.
        val completeDataViewModel = viewModel<RealIDNameChangeCompleteDataViewModel> {
            parametersOf(
                viewModel,
                args.documentInformation,
                documentStrings,
                args.isAfterScan)
        }.value

        EventBinder.bind(completeDataViewModel, this)
        // Runs in the view model's own scope, so it is not cancelled when the view is destroyed,
        // and it is launched again each time the view is recreated.
        completeDataViewModel.viewModelScope.launch {
            completeDataViewModel.checkIfAfterScan()
        }

        val binding = DataBindingUtil.inflate<FragmentRealIdNameChangeCompleteDataBinding>(
            inflater,
            R.layout.fragment_real_id_name_change_complete_data, container, false)
        binding.viewModel = completeDataViewModel
        // Lets LiveData bound in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
