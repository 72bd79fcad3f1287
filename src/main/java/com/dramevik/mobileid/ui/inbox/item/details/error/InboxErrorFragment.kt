/*
 * Shows an inbox error screen in Compose for the error type passed in navigation arguments. The
 * error view model is built from that type and from the notification the shared details view model
 * holds when the error view model is first created. Its UI state drives InboxErrorContent, and
 * button and close callbacks are wired to this fragment and that view model. Results from an error
 * dialog come back through a saved-state handle under the key "inboxItemErrorDialog".
 */
package com.dramevik.mobileid.ui.inbox.item.details.error

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import pf.InboxErrorContent
import navigation.EventBinder
import navigation.observeNavigation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InboxErrorFragment : Fragment(), NamedTarget {
    override val name: String = "Inbox Error Fragment"
    private val navArgs by navArgs<InboxErrorFragmentArgs>()

    /**
     * Created lazily on first access, so it takes whatever notification detailsData holds at that
     * moment; if detailsData has no value, null is passed.
     */
    internal val errorViewModel: InboxErrorViewModel by viewModel {
        parametersOf(
            navArgs.type,
            detailViewModel.detailsData.value?.notification
        )
    }

    /**
     * Scoped to the host activity, so it is the same instance the activity's other fragments use.
     */
    private val detailViewModel: InboxItemDetailsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This first access creates errorViewModel and ties its navigation events to this
        // fragment.
        errorViewModel.observeNavigation(this)
        val type = navArgs.type
        // Reacts to the result delivered by the error dialog
        EventBinder.savedStateHandle(this)?.let { handle ->
            handle.getLiveData<ErrorDialogVariant>("inboxItemErrorDialog")
                .observe(viewLifecycleOwner, DialogResultHandler(this))
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not the fragment, so it is
            // rebuilt whenever the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new uiState emission recomposes the content with the latest state.
                val state by errorViewModel.uiState.collectAsState()

                InboxErrorContent(
                    state = state,
                    type = type,
                    onPrimaryButtonClick = PrimaryButtonAction(this@InboxErrorFragment, type),
                    onSecondaryButtonClick = SecondaryButtonAction(this@InboxErrorFragment, type),
                    onClose = CloseReference(this@InboxErrorFragment.errorViewModel)
                )
            }
        }
    }
}
