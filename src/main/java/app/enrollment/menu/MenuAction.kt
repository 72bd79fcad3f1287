/*
 * Fixed set of enrollment menu entries, each carrying a title string resource and a color resource
 * for its icon tint. Only the cancel entry overrides the black default, using the error accent
 * color.
 */
package app.enrollment.menu

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.sdk.features.enrollment.base.R

/**
 * Represents actions in the enrollment menu
 */
internal sealed class MenuAction(
    @StringRes var titleRes: Int,
    @ColorRes var iconRes: Int = android.R.color.black
) {
    /**
     * Each entry is a singleton object and its properties are var, so assigning titleRes or
     * iconRes changes that entry for every screen that shows it.
     */
    object AboutAction : MenuAction(
        titleRes = R.string.mid_sdk_action_about
    )

    object TacAction : MenuAction(
        titleRes = R.string.mid_sdk_action_tac
    )
    object AccessibilityAction : MenuAction(
        titleRes = R.string.mid_sdk_action_accessibility
    )

    object FaqAction : MenuAction(
        titleRes = R.string.mid_sdk_action_faq
    )

    object HelpAction : MenuAction(
        titleRes = R.string.mid_sdk_action_help
    )

    object FeedbackAction : MenuAction(
        titleRes = R.string.mid_sdk_action_feedback
    )

    object PrivacyPolicyAction : MenuAction(
        titleRes = R.string.mid_sdk_privacy_policy
    )

    object CancelAction : MenuAction(
        titleRes = R.string.mid_sdk_cancel_enrollment_title,
        iconRes = DEFAULT_TINT
    )

    companion object {
        // Error accent tint used by the cancel action
        private val DEFAULT_TINT = R.color.mid_sdk_accent_error
    }
}
