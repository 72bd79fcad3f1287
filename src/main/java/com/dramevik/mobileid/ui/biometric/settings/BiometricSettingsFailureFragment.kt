/*
 * Shows the biometric failure screen as a data-bound layout whose item is a NavigationViewModel
 * resolved through Koin. Before inflating, the fragment passes that view model and itself to
 * EventBinder.
 */
package com.dramevik.mobileid.ui.biometric.settings

import navigation.EventBinder
import navigation.NavigationCommand
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics3.NamedTarget
import app.biometric.ui2.NavigationViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ListItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BiometricSettingsFailureFragment : Fragment(), NamedTarget {

    /**
     * Lazy initialization of the NavigationViewModel, resolved through Koin
     * with a navigation command as its parameter.
     */
    private val viewModel: NavigationViewModel by viewModel {
        // The view model receives a command naming BiometricSettingsActivity and the flag true.
        parametersOf(NavigationCommand.ActivityNavigation(BiometricSettingsActivity::class.java, true))
    }

    override val name: String = "Biometric Settings Failure Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reading viewModel here triggers its lazy Koin resolution, so the command parameter is
        // fixed on the first onCreateView.
        EventBinder.bind(viewModel, this)
        val binding: ListItemBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_biometric_failure,
                container, false,
            )
        // Tying bindings to the view's lifecycle stops updates once the view is destroyed, even
        // while the fragment itself stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = viewModel
        return binding.getRoot()
    }
}
