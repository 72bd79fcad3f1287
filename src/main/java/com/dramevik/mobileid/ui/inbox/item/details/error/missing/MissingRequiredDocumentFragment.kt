/*
 * Shows a Compose screen for an inbox item with a missing required document, combining that item's
 * details with a list of candidates. Two Koin view models are built lazily from the navigation
 * arguments, one keyed by the inbox item id and one by the missing-documents data. onCreateView
 * binds the missing-documents model to the fragment, then composes both models' state into
 * ItemContent together with two actions wrapping that model.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.navArgs
import app.analytics3.NamedTarget
import navigation.bind as bindTo
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import missing.document.compose.ItemContent
import missing.document.compose.MissingRequiredDocumentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MissingRequiredDocumentFragment :
    Fragment(),
    NamedTarget {

    private val navArgs: MissingRequiredDocumentFragmentArgs by navArgs()
    /**
     * The lambda runs on first access, so navArgs are read only when the view model is first used.
     */
    private val itemDetailsViewModel: InboxItemDetailsViewModel by viewModel {
        parametersOf(navArgs.inboxItemId)
    }
    private val missingDocumentsViewModel: MissingRequiredDocumentViewModel by viewModel {
        parametersOf(navArgs.missingRequiredDocumentsData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        missingDocumentsViewModel.bindTo(this)
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view-tree lifecycle owner, so the composition ends when that
            // lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val candidates by missingDocumentsViewModel.candidates.collectAsState()
                // The LiveData is turned into a flow with null as its starting value, so
                // ItemContent receives null details until the first value is emitted.
                val details by itemDetailsViewModel.detailsData.asFlow().collectAsState(null)
                ItemContent(
                    candidates,
                    details,
                    NavigateToEnrollmentAction(missingDocumentsViewModel),
                    FinishFlowAction(missingDocumentsViewModel),
                )
            }
        }
    }

    /**
     * A fixed label exposed through NamedTarget.
     */
    override val name = "Inbox Missing Required Document Fragment"
}
