/*
 * Shows one credential's details screen as a Compose view inside a data-binding container, drawing
 * the animated face from the view model's media state. The view model is built through Koin from
 * the "credentialId" argument, and a refresh starts once the view exists.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.analytics3.NamedTarget
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ComposeContainerBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.view.compose.ProfileAnimatedFace

class NoRenderDocumentDetailsFragment : Fragment(), NamedTarget {
    private val viewModel: NoRenderDocumentDetailsViewModel by viewModel {
        // This block runs only when viewModel is first used, so a missing "credentialId" argument
        // throws at that point rather than when the fragment is created.
        val id = requireArguments().getString("credentialId") ?: throw RuntimeException("Credential ID cannot be empty")
        parametersOf(id)
    }

    override val name = "No Render Document Details Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<ComposeContainerBinding>(inflater, R.layout.compose_container, container, false).apply {
            // Binding gets the view lifecycle as owner so bound observable data follows the
            // fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            composeView.setContent {
                ProfileAnimatedFace(viewModel.uiState)
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This refresh comes on top of the one the view model starts in init. Each new view
        // therefore reloads values and media, including when it reattaches to a view model that
        // already exists.
        lifecycleScope.launch {
            viewModel.refreshValues()
        }
    }

    companion object
}
