/*
 * Builds the information screen. It reads the navigation arguments and obtains a Koin view model
 * created with title, subtitle, notes and document information, in that order. It then binds the
 * view model's events to the fragment and inflates the data-bound layout. Once the view exists, it
 * launches a refresh of the document information.
 */
package com.dramevik.mobileid.realid.ui.component.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentInformationBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import navigation.EventBinder
import app.analytics3.NamedTarget

class RealIDInformationFragment : Fragment(),NamedTarget {

    lateinit var viewModel: RealIDInformationViewModel

    override val name = "RealID Information Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args: RealIDInformationFragmentArgs by navArgs()
        // The Koin delegate is lazy, and these parameters apply only when the view model is first
        // created; a retained instance keeps its original values.
        val informationViewModel: RealIDInformationViewModel by viewModel {
            parametersOf(
                args.title,
                args.subtitle,
                args.notes,
                args.documentInformation
            )
        }
        viewModel = informationViewModel
        EventBinder.bind(viewModel, this)
        val binding = DataBindingUtil.inflate<FragmentInformationBinding>(inflater, R.layout.fragment_information, container, false)
        binding.information = viewModel
        // Using the view lifecycle stops layout observers when the view is destroyed while the
        // fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after `onCreateView` has assigned `viewModel`; because it uses `viewModelScope`,
        // the refresh outlives the view and runs again on each view recreation.
        viewModel.viewModelScope.launch { viewModel.updateDocumentInformation() }
    }
}
