package com.dramevik.mobileid.ui.inbox.item.details.selectcredential

import androidx.compose.ui.res.painterResource
import avatar.avatar
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import errors.ErrorDialogTypes
import app.ui.toInitials
import navigation.NavigationCommand
import navigation.NavigationHandler

class ObserveInboxItemEventsLambda(
        val fragment: InboxItemSelectCredentialFragment
    ) : (InboxItemDetailsViewData) -> Unit
{
    // Registers the action-state observer and fills the compose view from one details snapshot;
    // both depend on the fragment's view being created.
    override fun invoke(data: InboxItemDetailsViewData) {
        // Every event from the details data opens the inbox item error dialog.
        data.actionState.observe(
                fragment.viewLifecycleOwner,
                InboxItemSelectCredentialFragment.ObserverAdapter { _ ->
                    val directions = InboxItemSelectCredentialDirections.ToError("inboxItemErrorDialog", ErrorDialogTypes.Default)
                    NavigationHandler.handle(fragment, NavigationCommand.ToDirections(directions))
                }
            )

        val composeView = fragment.binding.composeView
        composeView.setContent {
            // A null sender leaves initials null, which is passed on to avatar unchanged.
            val initials = data.sender?.toInitials()
            avatar(
                data.category,
                initials,
                data.icon,
                painterResource(2131165274)
            )
        }
    }
}
