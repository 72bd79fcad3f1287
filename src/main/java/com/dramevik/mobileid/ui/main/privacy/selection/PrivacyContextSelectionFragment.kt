/*
 * Shows the user's credentials in a two-column grid so one can be chosen and passed on to the view
 * model's navigation. onCreateView builds the activity-shared view model from the navigation
 * arguments and inflates the bound layout. onViewCreated then sends the view model's finish event
 * to an error screen, attaches the adapter, and requests loading. The binding lives only from
 * onCreateView until onDestroyView.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ToolbarListBinding
import app.documents.listeners.CredentialInfo
import app.wallet.config.CredentialIdentifier
import app.events3.ObserverAdapter
import navigation.registerForNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.parametersOf
import privacy.selection.PrivacySelectionAdapter
import privacy.selection.PrivacySelectionViewModel
import settings.Settings

class PrivacyContextSelectionFragment : Fragment(), NamedTarget {
    private val navArgs by navArgs<PrivacyContextSelectionFragmentArgs>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view.
     */
    private var binding: ToolbarListBinding? = null
    /**
     * Assigned in onCreateView; onViewCreated relies on it already being set.
     */
    private lateinit var viewModel: PrivacySelectionViewModel
    private val settings: Settings by inject()

    override val name: String
        get() = "Privacy Context Selection Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val credentialInfo = CredentialInfo(
            navArgs.credentialId,
            navArgs.credentialName
        )
        val credentialIdentifier = CredentialIdentifier.create(
            navArgs.documentType,
            navArgs.jurisdictionId
        )

        // The view model is shared with the hosting activity.
        viewModel = getSharedViewModel(parameters = { parametersOf(credentialInfo, credentialIdentifier) })
        viewModel.registerForNavigation(this)

        val binding = DataBindingUtil.inflate<ToolbarListBinding>(inflater, R.layout.toolbar_list, container, false)
        binding.setModel(viewModel)
        // Binds LiveData updates in the layout to the view lifecycle, so they stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the view model signals finish, opens the error screen with the no-credentials
        // texts, filling the message with the current jurisdiction name.
        viewModel.finishEvent.observe(viewLifecycleOwner, ObserverAdapter {
            ErrorInfoActivity.start(
                requireContext(),
                0,
                resources.getString(R.string.ui_credentialsSelection_noCredentials_additionalInfo),
                resources.getString(R.string.ui_credentialsSelection_noCredentials_message, settings.getCurrentJurisdictionName())
            )
        })

        val adapter = PrivacySelectionAdapter { credential ->
            viewModel.selectAndNavigateToPrivacy(credential)
        }
        // onCreateView runs before onViewCreated and sets the binding, so it is non-null here.
        val recyclerView = requireNotNull(binding).recyclerView
        recyclerView.layoutManager = StaggeredGridLayoutManager(COLUMN_COUNT, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = adapter

        // Loading is requested last, once the finish observer and the list are in place.
        viewModel.loadCredentials()
    }

    companion object {
        /**
         * Number of columns in the vertical staggered grid.
         */
        private const val COLUMN_COUNT = 2
    }
}
