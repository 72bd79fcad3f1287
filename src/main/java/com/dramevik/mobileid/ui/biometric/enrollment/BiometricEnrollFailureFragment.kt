/*
 * Shows the biometric enrollment failure screen, data-bound to a NavigationViewModel. Koin creates
 * the view model with an activity navigation command aimed at MainActivity. Its events are bound
 * to this fragment before the layout is inflated.
 */
package com.dramevik.mobileid.ui.biometric.enrollment

import navigation.EventBinder
import navigation.NavigationCommand
import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.ui.main.mainactivity.MainActivity
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ListItemBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.biometric.ui2.NavigationViewModel

class BiometricEnrollFailureFragment : Fragment(), NamedTarget {

    override val name: String = "Biometric Enroll Failure Fragment"

    /**
     * Koin hands this command to the view model as a constructor parameter.
     */
    private val viewModel: NavigationViewModel by viewModel {
        parametersOf(NavigationCommand.ActivityNavigation(MainActivity::class.java, true))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        EventBinder.bind(viewModel, this)
        val binding = DataBindingUtil.inflate<ListItemBinding>(inflater, R.layout.fragment_biometric_failure, container, false)
        // Ties the binding's observation to the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = viewModel
        return binding.root
    }
}
