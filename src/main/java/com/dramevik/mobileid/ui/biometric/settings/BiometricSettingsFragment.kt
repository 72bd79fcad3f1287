/*
 * Shows the biometric settings screen: it data-binds the layout to the settings view model and
 * renders each biometric prompt state as it changes. The view model's prompt feeds both the
 * Koin-injected controller and the observed state stream. The controller and the dialog are then
 * passed into the presenter that renders each state. The injected objects are lazy, so they are
 * built only when first needed.
 */
package com.dramevik.mobileid.ui.biometric.settings

import app.analytics.NamedScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import biometric.BiometricAuthenticationDialog
import biometric.BiometricPromptController
import com.dortavan.eid.R
import com.dortavan.eid.databinding.BiometricSettingsBinding
import app.events3.ObserverAdapter
import navigation.bind
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.biometric.ui2.BiometricDialogPresenter

class BiometricSettingsFragment : Fragment(), NamedScreen {

    private val viewModel by viewModel<BiometricSettingsViewModel>()

    override val name = "Biometric Settings Fragment"

    /**
     * Created lazily because requireActivity() fails until the fragment is attached to an
     * activity.
     */
    private val biometricPrompt by lazy { BiometricAuthenticationDialog(requireActivity()) }

    private val presenter by inject<BiometricPromptController>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        parametersOf(requireActivity(), viewModel.prompt)
    }

    private val eventHandler by inject<BiometricDialogPresenter>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        // Resolving this presenter also forces creation of the controller and the dialog.
        parametersOf(presenter, biometricPrompt)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind(viewModel, this)
        // The prompt is a separate view model object, so it is bound on its own as well.
        bind(viewModel.prompt, this)
        return DataBindingUtil.inflate<BiometricSettingsBinding>(
            inflater,
            R.layout.fragment_biometric_settings,
            container,
            false
        ).apply {
            // Ties LiveData bindings to the view's lifecycle, so updates stop when the view is
            // destroyed even if the fragment survives.
            lifecycleOwner = viewLifecycleOwner
            biometricSettings = viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not stack duplicate observers.
        viewModel.prompt.biometricState.observe(viewLifecycleOwner, ObserverAdapter { state ->
            eventHandler.render(state)
        })
    }
}
