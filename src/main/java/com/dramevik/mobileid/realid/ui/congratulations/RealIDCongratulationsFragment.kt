/*
 * Shows the congratulations screen: it gets its view model from Koin, binds it to itself, inflates
 * the data-bound layout with that view model, and turns the system back press into a Back
 * navigation command on the view model; a fixed name is exposed through NamedTarget.
 */
package com.dramevik.mobileid.realid.ui.congratulations

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import navigation.bind

import app.analytics3.NamedTarget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.CongratulationsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDCongratulationsFragment : Fragment(), NamedTarget, ActionDispatcher by NavigationEvents() {

    private val viewModel: CongratulationsViewModel by viewModel()

    override val name: String = "RealID Congratulations Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.bind(this)

        // Scoped to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback())

        return DataBindingUtil.inflate<CongratulationsBinding>(inflater, R.layout.fragment_real_id_congratulations, container, false)
            .apply {
                viewModel = this@RealIDCongratulationsFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }.root
    }

    /**
     * Enabled from creation, so it takes over every back press while registered.
     */
    internal inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.navigate(NavigationCommand.Back)
        }
    }

}
