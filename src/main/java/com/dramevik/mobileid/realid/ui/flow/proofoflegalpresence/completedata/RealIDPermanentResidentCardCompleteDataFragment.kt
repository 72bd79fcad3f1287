/*
 * Shows the completion form for a permanent resident card. In onCreateView it reads the navigation
 * arguments and gets its view model from Koin, passing the DocumentInformation as a parameter. It
 * then binds navigation, starts loading default values, and inflates a data-binding layout wired
 * to the view model and a gender dropdown adapter. Clicks on the date field and picked dates are
 * handled by separate listener objects that receive this fragment.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import navigation.bindNavigation
import app.ui.adapter.FilterableArrayAdapter
import app.analytics3.NamedTarget
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.PermanentResidentCardCompleteDataBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDPermanentResidentCardCompleteDataFragment : Fragment(), NamedTarget {
    /**
     * Assigned only in onCreateView, so reading it earlier, for example from the listeners, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RealIDPermanentResidentCardCompleteDataViewModel
    private var _binding: PermanentResidentCardCompleteDataBinding? = null

    // Only valid between onCreateView and onDestroyView
    private val binding: PermanentResidentCardCompleteDataBinding
        get() = requireNotNull(_binding)
    override val name: String = "RealID Permanent Resident Card Complete Data Fragment"

    @JvmField
    val dateSetListener: DatePickerDialog.OnDateSetListener = PermanentResidentDateSetListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args by navArgs<RealIDPermanentResidentCardCompleteDataFragmentArgs>()
        // The delegate's value is read right away. The Koin viewModel delegate keeps the instance
        // in the fragment's ViewModelStore, so a recreated view gets the existing view model and
        // its original parameter.
        viewModel = viewModel<RealIDPermanentResidentCardCompleteDataViewModel> {
            parametersOf(args.documentInformation)
        }.value
        bindNavigation(viewModel, this)
        viewModel.launchLoadDefaultValues()

        // The string-array resource supplies the dropdown's items in resource order.
        val genders = this.resources.getStringArray(R.array.mid_wl_real_id_genders).toList<String>()
        val adapter = FilterableArrayAdapter(this.requireContext(), R.layout.dropdown_item, genders)
        val layoutId = R.layout.fragment_real_id_permanent_resident_card_complete_data
        val inflatedBinding: PermanentResidentCardCompleteDataBinding =
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        inflatedBinding.viewModel = viewModel
        // The view lifecycle, not the fragment, owns the binding; LiveData observers are removed
        // when the view is destroyed.
        inflatedBinding.lifecycleOwner = viewLifecycleOwner
        inflatedBinding.adapter = adapter
        // The backing field is set only after the binding is fully configured, so the binding
        // getter never returns a half-wired binding.
        _binding = inflatedBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of binding fails in requireNotNull until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set _binding, so the binding is available here.
        binding.textField2.setOnClickListener(PermanentResidentDateClickListener(this))
    }
}
