/*
 * Sets up a data-binding screen for a document-information flow step. It reads its navigation
 * arguments and passes the document information and the isAfterScan flag to a Koin-provided view
 * model. It then binds the view model's events to this fragment and starts loading default values.
 * Finally it inflates the layout with that view model as its data source.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentOtherCompleteDataBinding
import navigation.EventBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics3.NamedTarget
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDOtherCompleteDataFragment : Fragment(), NamedTarget {

    override val name: String = "RealID Other Complete Data Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val args: RealIDOtherCompleteDataFragmentArgs by navArgs()
        // Both arguments are handed to Koin as definition parameters, in this order, when the view
        // model is first created for this fragment.
        val viewModel: RealIDOtherCompleteDataViewModel by this.viewModel {
            parametersOf(args.documentInformation, args.isAfterScan)
        }

        EventBinder.bind(viewModel, this)
        // This runs on every onCreateView, so recreating the view requests the default values
        // again.
        viewModel.launchLoadDefaultValues()

        val binding: FragmentOtherCompleteDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_other_complete_data,
            container,
            false
        )

        // Tying the binding to the view lifecycle rather than the fragment's makes LiveData
        // observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.otherData = viewModel

        return binding.root
    }
}
