package com.dortavan.eid.ui.onboarding

import analytics.events.ApplicationStartedEvent
import analytics.events.EnrollmentAnalyticsReporter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.dortavan.eid.R
import com.dortavan.eid.ui.onboarding.notificationpermission.NotificationPermissionStore
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import org.koin.android.ext.android.inject
import settings.Settings

/**
 * The onboarding's permissions screen (OnBoardingNavigator.openNextScreen): the terms, privacy and
 * accessibility pages, and the start of the enrollment (StartEnrollmentClickListener).
 */
class OnBoardingPermissionsActivity : AppCompatActivity() {

    @JvmField
    val onBoardingViewModel: Lazy<Settings> = inject()

    @JvmField
    val permissionsAnalytics: Lazy<ApplicationStartedEvent> = inject()

    val permissionsRouter: Lazy<EnrollmentAnalyticsReporter> = inject()

    val notificationPermissionHandler: Lazy<NotificationPermissionStore> = inject()

    val preEnrollmentNavigator: Lazy<PreEnrollmentViewModel> = inject()

    val loaderView: Lazy<View> = lazy { findViewById<View>(R.id.onboarding_loader) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding_permissions)
        findViewById<ComposeView>(R.id.onboarding_app_bar).setContent { PermissionsAppBarContent(this) }
        findViewById<View>(R.id.onboarding_terms_button).setOnClickListener(TermsClickListener(this))
        findViewById<View>(R.id.onboarding_privacy_button).setOnClickListener(PrivacyPolicyClickListener(this))
        findViewById<View>(R.id.onboarding_accessibility_button).setOnClickListener(AccessibilityClickListener(this))
        findViewById<View>(R.id.onboarding_start_button).setOnClickListener(StartEnrollmentClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // A page opened from here turned the buttons off; they answer again on return.
        setButtonsClickable(this, true)
    }

    companion object {
        private val BUTTONS = intArrayOf(
            R.id.onboarding_terms_button,
            R.id.onboarding_privacy_button,
            R.id.onboarding_accessibility_button,
            R.id.onboarding_start_button
        )

        @JvmStatic
        fun setButtonsClickable(activity: OnBoardingPermissionsActivity, clickable: Boolean) {
            BUTTONS.forEach { activity.findViewById<View>(it).isClickable = clickable }
        }
    }
}
