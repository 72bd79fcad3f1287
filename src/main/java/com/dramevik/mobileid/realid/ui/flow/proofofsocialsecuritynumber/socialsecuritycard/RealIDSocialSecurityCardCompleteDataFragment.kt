/*
 * Shows the screen for completing Social Security card data. The fragment reads its navigation
 * arguments, resolves document strings for the document's key, and builds a screen view model from
 * the shared credential view model, the document information, those strings and the after-scan
 * flag. It binds that view model's events to the fragment and runs the after-scan check before
 * inflating the data-bound layout.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.RealIdSocialSecurityCardBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import realid.documents.DocumentStrings
import kotlinx.coroutines.launch
import app.analytics3.NamedTarget
import navigation.EventBinder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDSocialSecurityCardCompleteDataFragment : Fragment(), NamedTarget {

    /**
     * Shared with other screens of the flow; it is passed into the screen view model below.
     */
    private val viewModel: RealIDCredentialViewModel by sharedViewModel()

    override val name: String = "RealID Social Security Card Complete Data Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val args: RealIDSocialSecurityCardCompleteDataFragmentArgs by navArgs()

        val strings: DocumentStrings by inject { parametersOf(args.documentInformation.key) }

        val completeDataViewModel: RealIDSocialSecurityCardCompleteDataViewModel by viewModel {
            parametersOf(viewModel, args.documentInformation, strings, args.isAfterScan)
        }

        EventBinder.bind(completeDataViewModel, this)
        // Runs on every view creation, after events are bound.
        completeDataViewModel.checkIfAfterScan()

        val binding: RealIdSocialSecurityCardBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_real_id_social_security_card_complete_data,
                container,
                false
            )
        binding.viewModel = completeDataViewModel
        // Use the view as the lifecycle owner
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
