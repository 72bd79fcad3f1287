/*
 * Shows the information screen for replacing an ID: the fragment inflates a data-binding layout
 * and hands it the SettingsViewModel that Koin supplies, so the layout's expressions draw their
 * values from that model.
 */
package com.dramevik.mobileid.mivinix.ui.replace.informationscreen

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.mivinix.R
import com.dramevik.mobileid.mivinix.databinding.MiviNixReplaceInformationBinding as FragmentRemoteReplaceInformationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation3.SettingsViewModel
import navigation.bind

class RemoteReplaceInformationFragment : Fragment(), NamedTarget {
    override val name: String = "Replace ID Information Fragment"
    /**
     * Koin creates this view model lazily, on first access, and ties it to the fragment's
     * lifetime.
     */
    private val viewModel: SettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // bind is called before the layout is inflated.
        viewModel.bind(this)
        // With attachToRoot false, the fragment manager adds the returned root to the container.
        // The container is still passed so the root's layout params are resolved against it.
        return DataBindingUtil.inflate<FragmentRemoteReplaceInformationBinding>(
            inflater,
            R.layout.fragment_remote_replace_information,
            container,
            false
        )
            .also { binding ->
                binding.apply {
                    // Inside apply, a bare viewModel would mean the binding's own variable, so the
                    // qualified this is needed to reach the fragment's property.
                    viewModel = this@RemoteReplaceInformationFragment.viewModel
                    // Setting the view lifecycle as owner lets LiveData expressions in the
                    // layout refresh the views.
                    lifecycleOwner = viewLifecycleOwner
                }
            }.root
    }
}
