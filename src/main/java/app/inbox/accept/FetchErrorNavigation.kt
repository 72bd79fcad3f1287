/*
 * Each time this function object is invoked, it navigates the accept controller to the error
 * dialog, tagged "inboxItemErrorDialog" and given a generic config.
 */
package app.inbox.accept

import app.errors.dialog.ErrorDialogConfig
import com.dramevik.mobileid.ui.inbox.item.details.error.InboxErrorFragmentDirections

class FetchErrorNavigation(private val receiver: InboxItemAcceptController) : () -> Unit {
    override fun invoke() {
        receiver.navigate(
            InboxErrorFragmentDirections.toError("inboxItemErrorDialog", ErrorDialogConfig.GenericConfig())
        )
    }
}
