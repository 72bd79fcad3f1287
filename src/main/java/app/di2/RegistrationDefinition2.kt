package app.di2

import analytics.events.EnrollmentAnalyticsReporter
import app.credentials.CredentialsAdapter
import enrollment.CancelEnrollmentNavigator as EnrollmentCanceller
import app.enrollment.EnrollmentListener
import app.midsdk.CredentialRepository2
import app.midsdk.MidSdkEnrollment
import app.navigation6.AndroidNavigator
import app.mid.PendingStatusService
import com.dortavan.eid.ui.onboarding.EnrollmentStartDateCache
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrationDefinition2 : Function2<Scope, ParametersHolder, MidSdkEnrollment> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MidSdkEnrollment {
        val `$this$single` = p1
        val it = p2

        val credentialRepository =
            `$this$single`.get(CredentialRepository2::class, null, null) as CredentialRepository2
        // The same handler instance goes to both the enrollment and its listener.
        val timeoutDialogHandler =
            `$this$single`.get(OnBoardingTimeoutDialogHandler::class, null, null) as OnBoardingTimeoutDialogHandler
        val navigator = AndroidNavigator(`$this$single`.androidContext())
        val analyticsReporter =
            `$this$single`.get(EnrollmentAnalyticsReporter::class, null, null) as EnrollmentAnalyticsReporter
        val enrollmentCanceller =
            `$this$single`.get(EnrollmentCanceller::class, null, null) as EnrollmentCanceller
        val credentialsAdapter =
            `$this$single`.get(CredentialsAdapter::class, null, null) as CredentialsAdapter
        val pendingStatusService =
            `$this$single`.get(PendingStatusService::class, null, null) as PendingStatusService
        val enrollmentStartDateCache =
            `$this$single`.get(EnrollmentStartDateCache::class, null, null) as EnrollmentStartDateCache
        val enrollmentListener = EnrollmentListener(
            navigator,
            `$this$single`.androidContext(),
            analyticsReporter,
            enrollmentCanceller,
            credentialsAdapter,
            pendingStatusService,
            enrollmentStartDateCache,
            timeoutDialogHandler
        )

        return MidSdkEnrollment(
            credentialRepository,
            timeoutDialogHandler,
            enrollmentListener
        )
    }
}
