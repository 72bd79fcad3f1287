package app.enrollment.menu

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentResourceIds

/**
 * Represents actions in the enrollment menu
 */
internal sealed class MenuAction(
    @StringRes var titleRes: Int,
    @ColorRes var iconRes: Int = android.R.color.black
) {
    object AboutAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_action_about
    )

    object TacAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_action_tac
    )
    object AccessibilityAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_action_accessibility
    )

    object FaqAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_action_faq
    )

    object HelpAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_action_help
    )

    object FeedbackAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_action_feedback
    )

    object PrivacyPolicyAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_privacy_policy
    )

    object CancelAction : MenuAction(
        titleRes = EnrollmentResourceIds.StringIds.mid_sdk_cancel_enrollment_title,
        iconRes = DEFAULT_TINT
    )

    companion object {
        // Error accent tint used by the cancel action
        private val DEFAULT_TINT = EnrollmentResourceIds.ColorIds.mid_sdk_accent_error
    }
}
