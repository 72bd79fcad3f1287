/*
 * Builds the MidSdkEnrollment for Koin by resolving its collaborators from the scope and wiring an
 * EnrollmentListener around them. The listener and its AndroidNavigator are constructed here
 * rather than resolved, so every call produces fresh ones. The other dependencies keep whatever
 * lifetime their own definitions declare. If any of them has no definition, the whole call fails.
 */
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
    override fun invoke(scope: Scope, parameters: ParametersHolder): MidSdkEnrollment {
        val credentialRepository =
            scope.get(CredentialRepository2::class, null, null) as CredentialRepository2
        // The same handler instance goes to both the enrollment and its listener.
        val timeoutDialogHandler =
            scope.get(OnBoardingTimeoutDialogHandler::class, null, null) as OnBoardingTimeoutDialogHandler
        // Constructed directly with the scope's Android context, so no other definition shares
        // this navigator.
        val navigator = AndroidNavigator(scope.androidContext())
        val analyticsReporter =
            scope.get(EnrollmentAnalyticsReporter::class, null, null) as EnrollmentAnalyticsReporter
        val enrollmentCanceller =
            scope.get(EnrollmentCanceller::class, null, null) as EnrollmentCanceller
        val credentialsAdapter =
            scope.get(CredentialsAdapter::class, null, null) as CredentialsAdapter
        val pendingStatusService =
            scope.get(PendingStatusService::class, null, null) as PendingStatusService
        val enrollmentStartDateCache =
            scope.get(EnrollmentStartDateCache::class, null, null) as EnrollmentStartDateCache
        val enrollmentListener = EnrollmentListener(
            navigator,
            scope.androidContext(),
            analyticsReporter,
            enrollmentCanceller,
            credentialsAdapter,
            pendingStatusService,
            enrollmentStartDateCache,
            timeoutDialogHandler
        )

        // The listener built above reaches the rest of the app only through this MidSdkEnrollment.
        return MidSdkEnrollment(
            credentialRepository,
            timeoutDialogHandler,
            enrollmentListener
        )
    }
}
