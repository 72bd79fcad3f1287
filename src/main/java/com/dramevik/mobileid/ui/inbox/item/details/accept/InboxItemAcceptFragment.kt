/*
 * Starts accepting an inbox item's credential as soon as the view exists and forwards any error
 * dialog result to the same controller. The view model is shared and keyed by the inbox item id
 * from the navigation arguments. The controller is built lazily from the activity and that view
 * model's current notification, so the details must already be loaded by the time it is first
 * used.
 */
package com.dramevik.mobileid.ui.inbox.item.details.accept

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import app.inbox.accept.InboxItemAcceptController
import kotlinx.coroutines.launch
import navigation.bind as attachTo
import navigation.EventBinder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class InboxItemAcceptFragment :
    Fragment(R.layout.fragment_inbox_item_accept),
    NamedTarget {
    internal val navArgs by navArgs<InboxItemAcceptFragmentArgs>()

    private val viewModel by sharedViewModel<InboxItemDetailsViewModel> {
        parametersOf(navArgs.inboxItemId)
    }

    /**
     * First touched in onViewCreated; if detailsData holds no value by then, the controller gets a
     * null notification.
     */
    internal val credentialRepository by inject<InboxItemAcceptController> {
        val inboxItemData = viewModel.detailsData.value
        parametersOf(requireActivity(), inboxItemData?.notification)
    }

    override val name = "Inbox Item Accept Fragment"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        credentialRepository.attachTo(this)

        // Runs on every view creation, including returning from the back stack, so accept can be
        // called more than once.
        lifecycleScope.launch {
            credentialRepository.accept(navArgs.credentialId)
        }

        // Reacts to the result posted by the inbox item error dialog.
        EventBinder.savedStateHandle(this)
            ?.getLiveData<ErrorDialogVariant>("inboxItemErrorDialog")
            ?.observe(viewLifecycleOwner) { errorDialogVariant ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // Launched in the view's scope, so it is cancelled when the view is destroyed.
                    credentialRepository.errorDialogResult(errorDialogVariant, navArgs.credentialId)
                }
            }
    }
}
