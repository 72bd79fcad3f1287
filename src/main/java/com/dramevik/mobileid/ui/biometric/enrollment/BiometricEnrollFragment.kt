/*
 * Hosts the biometric enrollment screen. It inflates a data-bound layout, gives that layout the
 * view model, and passes each biometric state update to a presenter that renders it. The presenter
 * is built from a prompt controller and a dialog helper, which both use the host activity. Koin's
 * `inject` and `lazy` delay all three until the first state update is rendered. Navigation
 * commands from both the view model and its unlock state are observed as soon as the view is
 * created.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics3.NamedTarget
import app.biometric.ui2.BiometricDialogPresenter
import app.events3.ObserverAdapter
import com.dortavan.eid.R
import com.dortavan.eid.databinding.Launcher as BiometricEnrollmentBinding
import navigation.observeNavigation
import biometric.BiometricAuthenticationDialog
import biometric.BiometricPromptController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometricEnrollFragment : Fragment(), NamedTarget {

    override val name = "Biometric Enroll Fragment"

    private val viewModel: BiometricEnrollViewModel by viewModel()

    private val activityHelper by lazy { BiometricAuthenticationDialog(requireActivity()) }

    /**
     * Resolved on first access with the host activity and the view model's unlock state. The
     * fragment must be attached by then, or `requireActivity` throws.
     */
    private val biometricPresenterHolder by inject<BiometricPromptController> {
        parametersOf(requireActivity(), this@BiometricEnrollFragment.viewModel.state)
    }

    private val presenter by inject<BiometricDialogPresenter> {
        parametersOf(biometricPresenterHolder, activityHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both the view model and its state object can issue navigation commands, so each one is
        // observed separately.
        viewModel.observeNavigation(this)
        viewModel.state.observeNavigation(this)
        return DataBindingUtil.inflate<BiometricEnrollmentBinding>(
            inflater,
            R.layout.fragment_biometric_enroll,
            container, false
        ).apply {
            // With the view lifecycle as owner, LiveData bindings in the layout update only while
            // this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BiometricEnrollFragment.viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted biometric state is rendered by the presenter. The first emission is what
        // creates the presenter and its dependencies.
        viewModel.state.biometricState.observe(viewLifecycleOwner, ObserverAdapter { presenter.render(it) })
    }
}
