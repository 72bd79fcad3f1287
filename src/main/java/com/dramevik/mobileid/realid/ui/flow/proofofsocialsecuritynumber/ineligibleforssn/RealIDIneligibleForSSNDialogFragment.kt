/*
 * Shows the ineligible-for-SSN entry as a bottom sheet. It reads the DocumentInformation from its
 * navigation arguments, gets a Koin view model built with that entry, and binds the view model's
 * events to this fragment. It then inflates a data-binding layout wired to that view model.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import app.analytics3.NamedTarget
import navigation.EventBinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.DialogFragmentRealIdIneligibleForSsnBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDIneligibleForSSNDialogFragment : BottomSheetDialogFragment(), NamedTarget {

    override val name: String = "RealID Ineligible for SSN Dialog"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val args by navArgs<RealIDIneligibleForSSNDialogFragmentArgs>()

        // Both delegates are lazy: the first read of viewModel, in EventBinder.bind, creates the
        // view model, and only then are the arguments read. If a view model already exists for
        // this fragment, Koin returns it and ignores the parameters.
        val viewModel by viewModel<RealIDIneligibleForSSNViewModel> {
            parametersOf(args.documentInformation)
        }

        EventBinder.bind(viewModel, this)

        val binding = DataBindingUtil.inflate<DialogFragmentRealIdIneligibleForSsnBinding>(
            inflater,
            R.layout.dialog_fragment_real_id_ineligible_for_ssn,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // The this. prefix targets the binding's variable, because a bare viewModel would name
            // the local delegated val.
            this.viewModel = viewModel
        }
        return binding.root
    }

}
