/*
 * Shows the PIN update success screen: it gets a navigation view model for the PinUpdate route,
 * binds it and the toolbar to this fragment and its activity, then inflates a data-bound layout
 * that uses the same view model.
 */
package com.dramevik.mobileid.ui.pinupdate

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.biometric.ui2.NavigationViewModel as ItemData
import navigation.NavigationRoutes
import navigation.bind
import navigation.EventBinder.bindActivity as bindToolbar

class UpdatePinSuccessFragment :
    Fragment(),
    NamedTarget {
    override val name: String = "Update PIN Success Fragment"

    private val viewModel: ItemData by viewModel { parametersOf(NavigationRoutes.PinUpdate) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reading viewModel here creates it before inflation, with the PinUpdate route passed as
        // its parameter.
        bind(viewModel, this)
        bindToolbar(this, requireActivity())

        // Using viewLifecycleOwner stops LiveData bindings when the view is destroyed, even if the
        // fragment itself lives on.
        return DataBindingUtil.inflate<ToolbarBinding>(
            inflater,
            R.layout.fragment_update_pin_success,
            container,
            false,
        ).apply { lifecycleOwner = viewLifecycleOwner }.apply {
            viewModel = this@UpdatePinSuccessFragment.viewModel
        }.root
    }
}
