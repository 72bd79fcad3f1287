/*
 * Fixed error dialog descriptions built on ErrorDialogType: the base constructor supplies shared
 * defaults, and each subclass sets only its title, body, buttons and, where needed, icon. Button
 * actions are ErrorDialogVariant values.
 */
package com.dramevik.mobileid.ui.errors

import com.dramevik.mobileid.R
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings

/**
 * payload is Any because subclasses pass either a string resource id or the result of
 * getFormattedString.
 */
sealed class ErrorDialogModel(
    override val title: Int,
    override val payload: Any,
    override val primaryButton: ErrorButton,
    override val dialogStyle: ErrorStyle = ErrorStyle.DEFAULT,
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = R.drawable.ic_error,
    override val messageRes: Int? = null,
    override val dismissLabel: Int? = R.drawable.ic_close,
) : ErrorDialogType {

    /**
     * Returns the same resource for every subclass, since none of them override it.
     */
    override val message: Int
        get() = R.string.ui_fa_genericdialog_title

    /**
     * A class, not an object, since its body needs a ResourceProvider and Settings; the text is
     * formatted once at construction, so a later privacyPolicyDate change needs a new instance.
     */
    class ResourceErrorDialog(resourcesProvider: ResourceProvider, settings: Settings) :
        ErrorDialogModel(
            title = R.string.ui_mobileid_resource_error_header,
            payload = resourcesProvider.getFormattedString(
                R.string.ui_mobileid_resource_error_text,
                settings.privacyPolicyDate,
            ),
            primaryButton = ErrorButton(R.string.ui_mobileid_resource_error_button, ErrorDialogVariant.NoAction),
        )

    /**
     * The only dialog here with a second button and its own icon; the primary button dismisses and
     * the secondary takes no action.
     */
    object RetryErrorDialog : ErrorDialogModel(
        title = R.string.ui_mobileid_issuancefallback_header,
        payload = R.string.ui_errormessage_fallback_body,
        primaryButton = ErrorButton(R.string.ui_errormessage_fallback_primarybutton, ErrorDialogVariant.Dismiss),
        secondaryButton = ErrorButton(R.string.ui_fa_genericdialog_cancel, ErrorDialogVariant.NoAction),
        icon = R.drawable.ic_issuance_fallback,
    )

    /**
     * Shares its primary button label and Close action with FallbackErrorDialog; only title and
     * body differ.
     */
    object CancelErrorDialog : ErrorDialogModel(
        title = R.string.ui_mobileid_issuancecancel_header,
        payload = R.string.ui_mobileid_issuancecancel_body,
        primaryButton = ErrorButton(R.string.ui_mobileid_issuancecancel_primarybutton, ErrorDialogVariant.Close),
    )

    object FallbackErrorDialog : ErrorDialogModel(
        title = R.string.ui_mobileid_timeoutfallback_header,
        payload = R.string.ui_mobileid_timeoutfallback_body,
        primaryButton = ErrorButton(R.string.ui_mobileid_issuancecancel_primarybutton, ErrorDialogVariant.Close),
    )
}
