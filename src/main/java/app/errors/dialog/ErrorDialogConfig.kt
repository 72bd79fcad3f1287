/*
 * Defines a closed set of error dialog presets that implement ErrorDialogType, each given as Int
 * resource ids plus buttons, tint and an optional error code. The sealed base supplies the
 * defaults: an empty description, one next button with NoAction, no secondary button, the smile
 * error icon, the default tint and the Wi-Fi extra icon. Each subtype overrides only what differs.
 * The objects are fixed single presets, while the two nested classes take an error code at
 * construction.
 */
package app.errors.dialog

import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorButton
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import com.dramevik.mobileid.ui.errors.ErrorStyle

sealed class ErrorDialogConfig(
    override val title: Int,
    override val messageRes: Int,
    override val descriptionRes: Int = R.string.empty,
    override val primaryButton: ErrorButton = ErrorButton(
        R.string.next_button,
        ErrorDialogVariant.NoAction
    ),
    override val secondaryButton: ErrorButton? = null,
    override val icon: Int = R.drawable.ic_smile_error,
    override val errorCode: Int? = null,
    override val tint: ErrorStyle = ErrorStyle.DEFAULT,
    override val extraIconRes: Int? = R.drawable.ic_wi_fi_error,
) : ErrorDialogType {
    object DefaultConfig : ErrorDialogConfig(
        title = R.string.something_wrong_title,
        messageRes = R.string.something_wrong,
    )

    /**
     * The red tint with a null extraIconRes drops the Wi-Fi icon, and the description reuses the
     * title resource.
     */
    object RedConfig : ErrorDialogConfig(
        title = R.string.ekyc_start_check_no_match_title,
        descriptionRes = R.string.ekyc_start_check_no_match_title,
        messageRes = R.string.error_image_processing,
        tint = ErrorStyle.RED,
        extraIconRes = null,
    )

    object RedAltConfig : ErrorDialogConfig(
        title = R.string.ekyc_start_onboarding_fail_max_attempts_title,
        descriptionRes = R.string.ekyc_start_onboarding_fail_max_attempts_title,
        messageRes = R.string.ekyc_start_failed_max_attempts,
        tint = ErrorStyle.RED,
        extraIconRes = null,
    )

    /**
     * The errorCode may be null, which gives the default layout with a retry message and no code.
     */
    class GenericConfig(
        errorCode: Int? = null,
    ) : ErrorDialogConfig(
        title = R.string.something_wrong_title,
        messageRes = R.string.something_wrong_please_try_again,
        errorCode = errorCode,
    )

    /**
     * Needs a non-null code and swaps the button variants, so the primary slot gets
     * SecondaryVariant and the secondary slot gets PrimaryVariant.
     */
    class ErrorCodeConfig(
        errorCode: Int,
    ) : ErrorDialogConfig(
        title = R.string.something_wrong_takes_more_time_title,
        messageRes = R.string.something_wrong_takes_more_time_please_try_again,
        primaryButton = ErrorButton(
            labelRes = R.string.save_error_takes_more_time_try_again,
            variant = ErrorDialogVariant.SecondaryVariant,
        ),
        secondaryButton = ErrorButton(
            labelRes = R.string.close_error_takes_more_time_try_again,
            variant = ErrorDialogVariant.PrimaryVariant,
        ),
        errorCode = errorCode,
    )
}
