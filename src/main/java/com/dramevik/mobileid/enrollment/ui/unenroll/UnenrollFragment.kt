/*
 * Shows the unenroll screen. It inflates a data-bound layout, hands it the UnenrollViewModel
 * supplied through Koin, and ties the view model's navigation to this fragment through
 * NavigationRoutes.bind.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.AbstractUnenrollBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.NavigationRoutes

internal class UnenrollFragment: Fragment(), NamedTarget {

    override val name = "Unenroll Fragment"
    /**
     * Koin resolves the view model lazily, so its first use, in onCreateView, creates or fetches
     * it.
     */
    private val viewModel by viewModel<UnenrollViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NavigationRoutes
            .bind(viewModel, this)
        val binding = DataBindingUtil.inflate<AbstractUnenrollBinding>( inflater,
                                                                        R.layout.fragment_portal_unenroll,
                                                                        container,
                                                                        false)
        // Using the view lifecycle lets observable data in the layout update while the view exists
        // and stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
}
