/*
 * Shows the Certificate of Naturalization form and wires it to its own view model, which is built
 * from the activity-shared credential view model plus the navigation arguments documentInformation
 * and isAfterScan. onCreateView creates that view model, binds its events to this screen, and
 * inflates the data-binding layout with a gender dropdown adapter. onStart then reloads saved
 * values on the IO dispatcher, and onViewCreated attaches the issue-date click listener. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import app.ui.adapter.FilterableArrayAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.CertificateOfNaturalizationBinding
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.EventBinder
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.parametersOf
import app.analytics.NamedScreen as EventReceiver

class RealIDCertificateOfNaturalizationFragment : Fragment(), EventReceiver {

    /**
     * Assigned in onCreateView, so reading it earlier, including from the date listeners, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RealIDCertificateOfNaturalizationViewModel

    // Shared with the hosting activity.
    private val credentialViewModel: Lazy<RealIDCredentialViewModel> = getKoinScope().let { scope ->
        createViewModelLazy(
            RealIDCredentialViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    requireActivity(),
                    RealIDCredentialViewModel::class,
                    null,
                    null,
                    null,
                    scope
                )
            }
        )
    }


    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws
     * IllegalArgumentException outside that window.
     */
    private var binding: CertificateOfNaturalizationBinding? = null
    private val requireBinding get() = requireNotNull(binding)

    @JvmField
    val dateSetListener: DatePickerDialog.OnDateSetListener =
        NaturalizationDateSetListener(this@RealIDCertificateOfNaturalizationFragment)

    /**
     * Screen name supplied through the aliased NamedScreen interface.
     */
    override val name: String = "RealID Certificate of Naturalization Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Lazy, so the arguments are read only when the factory lambda runs during the .value call
        // below.
        val navigationArguments by navArgs<RealIDCertificateOfNaturalizationFragmentArgs>()
        val scope = getKoinScope()
        // Uses the fragment's own store, and .value forces creation immediately. If the store
        // already holds an instance, that instance is returned and the factory and its parameters
        // are not used.
        viewModel = createViewModelLazy(
            RealIDCertificateOfNaturalizationViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    this,
                    RealIDCertificateOfNaturalizationViewModel::class,
                    null,
                    { parametersOf(credentialViewModel.value, navigationArguments.documentInformation, navigationArguments.isAfterScan) },
                    null,
                    scope
                )
            }
        ).value

        // Runs on every view creation, not once per fragment.
        EventBinder.bind(viewModel, this)

        val genders = resources.getStringArray(R.array.mid_wl_real_id_genders).toList()

        val genderAdapter = FilterableArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            genders
        )

        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val inflatedBinding = DataBindingUtil.inflate<CertificateOfNaturalizationBinding>(
            inflater,
            R.layout.fragment_real_id_certificate_of_naturalization,
            container,
            false
        )

        inflatedBinding.run {
            viewModel = this@RealIDCertificateOfNaturalizationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            dropdownAdapter = genderAdapter
        }
        binding = inflatedBinding

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being retained.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // onStart can run many times, so saved values are reloaded on every start. The job belongs
        // to viewModelScope, so stopping the fragment does not cancel it.
        viewModel.run {
            viewModelScope.launch(Dispatchers.IO) {
                loadSavedValues()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placed here because the binding is guaranteed to exist once onCreateView has returned.
        requireBinding.certIssueDate.setOnClickListener(
            NaturalizationDateClickListener(this)
        )
    }

}
