/*
 * Shows an information screen built from a data-binding layout and backed by a SettingsViewModel
 * obtained from Koin. Navigation routes are bound to that view model before the view is inflated,
 * then the binding receives the view model and the view's lifecycle owner.
 */
package com.dramevik.mobileid.mivinix.ui.informationscreen

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.databinding.MiviNixInformationBinding
import navigation.NavigationRoutes
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.settings.SettingsViewModel

class MiviNixInformationFragment : Fragment(), NamedTarget {
    override val name: String get() = "Renew ID Information Fragment"
    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        NavigationRoutes.bind(viewModel, this)
        return DataBindingUtil.inflate<MiviNixInformationBinding>(
            inflater,
            R.layout.fragment_remote_renewal_information,
            container,
            false,
        ).apply {
            viewModel = this@MiviNixInformationFragment.viewModel
            // Tying the binding to the view lifecycle rather than the fragment's lifecycle stops
            // bound observers from outliving a destroyed view.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }
}
