/*
 * Runs the passport data-entry screen. It builds its view model from navigation arguments and
 * inflates a data-bound layout that has a gender dropdown. It then wires up the country picker and
 * two date fields. The view model is created in onCreateView and must exist before onViewCreated
 * attaches listeners that write to it. The binding lives only between onCreateView and
 * onDestroyView. Country choices reach the view model both through the picker dialog's dismiss
 * callback and through the companion's onCountryChanged.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics3.NamedTarget
import app.callbacks2.CountryChangeListener
import app.ui.adapter.FilterableArrayAdapter
import com.hbb20.CountryCodePicker
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.PassportCompleteDataBinding
import datepicker.CurrentDateDialog
import navigation.EventBinder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import android.app.Dialog
import android.content.DialogInterface

class RealIDPassportCompleteDataFragment : Fragment(), NamedTarget {

    override val name: String = "RealID Passport Complete Data Fragment"

    lateinit var viewModel: RealIDPassportCompleteDataViewModel
    var binding: PassportCompleteDataBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before inflation or after
     * onDestroyView.
     */
    private val requireBinding
        get() = requireNotNull(binding)

    /**
     * Built when the fragment is constructed and given the fragment itself.
     */
    val dateSetListener: DatePickerDialog.OnDateSetListener = PrimaryDateSetListener(this)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = run {
        // The delegate reads the arguments from the fragment's bundle lazily, on first access.
        val args by navArgs<RealIDPassportCompleteDataFragmentArgs>()
        viewModel = getViewModel<RealIDPassportCompleteDataViewModel> {
            // Koin passes the document information and the legal-presence flag to the view model
            // as parameters.
            parametersOf(args.documentInformation, args.isLegalPresenceFlow)
        }.also { EventBinder.bind(it, this) }

        val genderArray = resources
            .getStringArray(R.array.mid_wl_real_id_genders)
            .toList()

        val genderAdapter = FilterableArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            genderArray
        )


        // Setting lifecycleOwner lets LiveData-backed expressions in the layout update with the
        // view's lifecycle.
        binding = DataBindingUtil.inflate<PassportCompleteDataBinding>(inflater, R.layout.fragment_real_id_passport_complete_data, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RealIDPassportCompleteDataFragment.viewModel
            adapter = genderAdapter
        }
        requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy; any later
        // requireBinding call throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.countryCodePicker.setOnCountryChangeListener(CountryChangeListener(this))

        requireBinding.countryCodePicker.setDialogEventsListener(
            object : CountryCodePicker.DialogEventsListener {
                override fun onCcpDialogDismiss(dialog: DialogInterface?) {
                    // Each dismissal writes the picker's current country name to the view model,
                    // even when the selection did not change.
                    viewModel.getPassportIssuanceCountry().value = requireBinding.countryCodePicker.selectedCountryName
                }

                override fun onCcpDialogOpen(dialog: Dialog?) { /* intentionally do nothing */
                }

                override fun onCcpDialogCancel(dialog: DialogInterface?) { /* intentionally do nothing */
                }
            }
        )

        requireBinding.textField2.setOnClickListener(
            PassportDateFieldClickListener(this)
        )
        requireBinding.textField3.setOnClickListener {
            // Focus moves to the field before the date dialog opens over it.
            requireBinding.textField3.requestFocusFromTouch()
            CurrentDateDialog(requireContext(), datePickerListener).show()
        }
    }

    /**
     * Although this is declared after onViewCreated, property initializers run at construction, so
     * it is set before any click can use it.
     */
    val datePickerListener: DatePickerDialog.OnDateSetListener = SecondaryDateSetListener(this)

    companion object {
        /** The picker's country change (CountryChangeListener): the view model takes the country's display name. */
        @JvmStatic
        fun onCountryChanged(fragment: RealIDPassportCompleteDataFragment) {
            // Writes the country's display name, not its code, to the view model.
            fragment.viewModel.getPassportIssuanceCountry().value = fragment.requireBinding.countryCodePicker.selectedCountryName
        }
    }
}
