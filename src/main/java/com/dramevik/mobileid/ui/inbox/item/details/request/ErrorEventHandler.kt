package com.dramevik.mobileid.ui.inbox.item.details.request

import settings.SettingsLauncher
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import kotlin.jvm.internal.Lambda

/**
 * On [ErrorDialogVariant.Retry], opens the app's system settings page from the fragment's host activity ([SettingsLauncher]).
 */
public class ErrorEventHandler(
    public val fragment: InboxItemRequestFragment
) : Lambda<Unit>(1), (ErrorDialogVariant?) -> Unit {

    override fun invoke(event: ErrorDialogVariant?) {
        // Any other variant, including null, is ignored.
        if (event == ErrorDialogVariant.Retry) {
            // requireActivity throws if the fragment is no longer attached when the dialog reports
            // Retry.
            SettingsLauncher.open(this.fragment.requireActivity())
        }
    }
}
