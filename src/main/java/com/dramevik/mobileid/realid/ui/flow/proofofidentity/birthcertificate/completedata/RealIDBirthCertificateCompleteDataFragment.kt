/*
 * Shows the screen for completing birth certificate data. It builds its own view model from Koin,
 * passing it the activity-shared credential view model and the navigation arguments. It then
 * starts the after-scan check, builds two filterable dropdown adapters, and hands the view model
 * and adapters to a data-bound layout.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import app.ui.adapter.FilterableArrayAdapter
import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import navigation.bind
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.BirthCertificateCompleteDataBinding as FragmentRealIdBirthCertificateCompleteDataBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class RealIDBirthCertificateCompleteDataFragment : Fragment(), NamedTarget {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RealIDBirthCertificateCompleteDataViewModel

    /**
     * The real ID view model
     */
    private val viewModelDelegate: Lazy<RealIDCredentialViewModel> = sharedViewModel()

    override val name: String = "RealID Birth Certificate Complete Data Fragment"

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Read lazily from the fragment's arguments, so it is only valid once the fragment has
        // been given its navigation arguments.
        val args: RealIDBirthCertificateCompleteDataFragmentArgs by navArgs()

        // The Koin definition receives these three parameters in this order, and reading
        // viewModelDelegate.value here fetches the shared view model.
        viewModel = getViewModel { parametersOf(viewModelDelegate.value, args.documentInformation, args.isAfterScan) }

        bind(viewModel, this)

        // Runs the view model's startup work in its own scope
        viewModel.viewModelScope.launch {
            viewModel.checkIfAfterScan()
        }
        // Kept in the order of the string array resource.
        val genderList = resources.getStringArray(R.array.mid_wl_real_id_genders).toList()
        val countryAdapter =
            FilterableArrayAdapter(this.requireContext(), R.layout.dropdown_item, viewModel.stateMapper.getList())
        val genderAdapter =
            FilterableArrayAdapter(this.requireContext(), R.layout.dropdown_item, genderList)

        // attachToRoot is false because the fragment returns the root and the FragmentManager
        // attaches it.
        val binding: FragmentRealIdBirthCertificateCompleteDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_id_birth_certificate_complete_data,
            container,
            false
        )

        return binding.apply {
            // The qualified this is needed because inside apply a bare viewModel would refer to
            // the binding's own property.
            viewModel = this@RealIDBirthCertificateCompleteDataFragment.viewModel
            // Ties layout observation to the view's lifecycle, so updates stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.countryAdapter = countryAdapter
            stateAdapter = genderAdapter
        }.root
    }
}
