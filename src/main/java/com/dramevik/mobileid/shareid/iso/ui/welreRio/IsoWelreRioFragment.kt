/*
 * Shows a consent list of ISO attributes. onCreateView resolves two Koin view models from the same
 * navigation arguments, inflates a data-bound list layout and binds both models to it.
 * onViewCreated then sets up the list, starts each model's loading, and ends the flow when the
 * attributes model's changed data emits. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.dramevik.mobileid.shareid.iso.ui.welreRio

import navigation.EventBinder
import navigation.NavigationCommand
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.attributes.AttributeAdapter
import app.attributes.AttributesResponseViewModel
import welreRio.WelreRioViewModel
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ListScreenBaseBinding
import app.analytics3.NamedTarget
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class IsoWelreRioFragment : Fragment(), NamedTarget {

    private lateinit var attributesViewModel: WelreRioViewModel
    private lateinit var consentViewModel: AttributesResponseViewModel

    private var binding: ListScreenBaseBinding? = null
    override val name = "ISO Attributes Consent Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The raw privacyContextType argument is turned into PrivacyContextType once here and
        // shared by both view models.
        val args by navArgs<IsoWelreRioFragmentArgs>()
        val privacyContextType = PrivacyContextType.from(args.privacyContextType)
        // Both models get the same three parameters in the same order; reading .value resolves the
        // lazy delegate at once, so the lateinit fields are set before the binding uses them.
        attributesViewModel = viewModel<WelreRioViewModel> {
            parametersOf(
                privacyContextType,
                args.documentType,
                args.jurisdictionId
            )
        }.value
        consentViewModel = viewModel<AttributesResponseViewModel> {
            parametersOf(
                privacyContextType,
                args.documentType,
                args.jurisdictionId
            )
        }.value

        val newBinding: ListScreenBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.list_screen_base, container, false)
        newBinding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = consentViewModel
            // The layout's consentViewModel variable receives the WelreRioViewModel, while
            // viewModel receives the AttributesResponseViewModel.
            it.setConsentViewModel(attributesViewModel)
        }
        binding = newBinding
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is set in onCreateView, so it is only null here if this runs outside the
        // view lifecycle.
        binding?.let {
            it.itemsList.layoutManager = LinearLayoutManager(it.itemsList.context)
            it.itemsList.adapter = AttributeAdapter()
        } ?: throw IllegalArgumentException("Required value was null.")

        // Each load runs in its view model's own scope, so it is not cancelled when the view is
        // destroyed, and every onViewCreated starts another load.
        consentViewModel.viewModelScope.launch {
            consentViewModel.loadAttributes()
        }
        attributesViewModel.viewModelScope.launch {
            attributesViewModel.load()
        }

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        attributesViewModel.changed.observe(viewLifecycleOwner) {
            EventBinder.navigate(this, NavigationCommand.ActionCodes.FINISH_FLOW)
        }
    }
}
