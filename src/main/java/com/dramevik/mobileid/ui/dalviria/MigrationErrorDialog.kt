/*
 * Defines the fixed set of error dialogs for the non wallet migration flow as ErrorDialogType
 * values. The sealed base maps its constructor arguments onto the interface properties, and the
 * two nested classes and two objects only pick those arguments. The two classes need a resource
 * provider and settings, because their payload is a string formatted with the settings' error
 * message argument. The two objects instead pass a raw string resource id as payload. Code that
 * reads payload must therefore handle both a String and an Int.
 */
package com.dramevik.mobileid.ui.dalviria

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dramevik.mobileid.ui.errors.ErrorStyle
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings

/**
 * Base class for non wallet migration error dialogs
 */
sealed class MigrationErrorDialog(

    @StringRes private val titleRes: Int,
    style: ErrorStyle,
    data: Any,
    primaryBtnData: ErrorButton,
    secondaryButton: ErrorButton? = null,
    @DrawableRes private val iconRes: Int,
    private val subtitleRes: Int? = null,
    @DrawableRes private val tintRes: Int? = R.drawable.pink_ffcccc
) : ErrorDialogType {
    override val title: Int
        get() = titleRes
    /**
     * Ignores the constructor arguments, so every dialog shows this same message.
     */
    override val message: Int
        get() = R.string.v2_non_wallet_migration_error_message
    override val dialogStyle = style
    override val icon: Int
        get() = iconRes
    /**
     * Comes from subtitleRes, which RedErrorDialog leaves at its default of null, while the other
     * three pass numeric values.
     */
    override val messageRes: Int?
        get() = subtitleRes
    /**
     * Returns whatever was passed as tintRes. The default is a drawable, but each of the four
     * dialogs passes null, so this is null for all of them.
     */
    override val dismissLabel: Int?
        get() = tintRes
    override val primaryButton = primaryBtnData
    /**
     * Null only for RedErrorDialog, which offers a single Close button; the others add either
     * Retry or Close.
     */
    override val secondaryButton = secondaryButton
    /**
     * Either a formatted String (ContinueErrorDialog, RetryErrorDialog) or a string resource Int
     * (InfoErrorDialog, RedErrorDialog).
     */
    override val payload: Any = data

    /**
     * Continue to migration dialog
     */
    class ContinueErrorDialog(resourcesProvider: ResourceProvider, settings: Settings) : MigrationErrorDialog(
        titleRes = R.string.v2_credentials_locked_title,
        iconRes = R.drawable.ic_warning,
        subtitleRes = 76001,
        tintRes = null,
        data = resourcesProvider.getFormattedString(
            R.string.v2_credentials_locked_message_continuation,
            settings.errorMessageArgument()
        ),
        primaryBtnData = ErrorButton(
            R.string.mobileid_error_button_dismiss,
            ErrorDialogVariant.Dismiss
        ),
        secondaryButton = ErrorButton(
            R.string.v2_non_wallet_migration_error_button_retry_migration,
            ErrorDialogVariant.Retry
        ),
        style = ErrorStyle.DEFAULT
    )

    /**
     * Retry migration dialog
     */
    class RetryErrorDialog(resourcesProvider: ResourceProvider, settings: Settings) : MigrationErrorDialog(
        titleRes = R.string.v2_credentials_locked_title,
        iconRes = R.drawable.ic_warning,
        subtitleRes = 76001,
        tintRes = null,
        data = resourcesProvider.getFormattedString(
            R.string.v2_credentials_locked_message_retry,
            settings.errorMessageArgument()
        ),
        primaryBtnData = ErrorButton(
            R.string.mobileid_error_button_dismiss,
            ErrorDialogVariant.Dismiss
        ),
        secondaryButton = ErrorButton(
            R.string.mobileid_error_button_close,
            ErrorDialogVariant.Close
        ),
        style = ErrorStyle.DEFAULT
    )

    /**
     * Info dialog
     */
    object InfoErrorDialog : MigrationErrorDialog(
        titleRes = R.string.v2_credentials_lock_alert_title,
        subtitleRes = 80140,
        tintRes = null,
        data = R.string.v2_credentials_lock_alert_subtitle,
        primaryBtnData = ErrorButton(
            R.string.mobileid_error_button_dismiss,
            ErrorDialogVariant.Dismiss
        ),
        secondaryButton = ErrorButton(
            R.string.v2_non_wallet_migration_error_button_retry_migration,
            ErrorDialogVariant.Retry
        ),
        iconRes = R.drawable.ic_warning,
        style = ErrorStyle.DEFAULT
    )

    /**
     * Red error dialog
     */
    object RedErrorDialog : MigrationErrorDialog(
        titleRes = R.string.v2_credentials_lock_alert_title,
        tintRes = null,
        data = R.string.v2_credentials_lock_alert_message_dead,
        primaryBtnData = ErrorButton(R.string.mobileid_error_button_close, ErrorDialogVariant.Close),
        iconRes = R.drawable.ic_warning_fatal,
        style = ErrorStyle.RED
    )
}
