/*
 * Assembles a SessionDialogProvider entirely from six scope dependencies and ignores the
 * parameters, so callers need pass none. Resolution fails if any of the six is not registered in
 * the scope.
 */
package app.di2

import app.biometric.dialog.SessionDialogProvider
import app.biometric.dialog.TimeoutProvider
import credentials.CredentialsLockedRepository
import app.enrollment.MidSdkEnrollment
import settings.Settings
import com.dortavan.eid.ui.onboarding.OnBoardingTimeoutDialogHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.flags.SessionFlags

object SessionEventFactory2 : Function2<Scope, ParametersHolder, SessionDialogProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionDialogProvider {
        val settings = scope.get<Settings>()
        val lockoutManager = scope.get<CredentialsLockedRepository>()
        val midSdkEnrollment = scope.get<MidSdkEnrollment>()
        val sessionDialogTimeout = scope.get<TimeoutProvider>()
        val onBoardingTimeoutDialogWorkerRunner = scope.get<OnBoardingTimeoutDialogHandler>()
        val lifecycleListener = scope.get<SessionFlags>()
        // The arguments follow the constructor order: settings, the locked-credentials repository,
        // enrollment, the timeout provider, the onboarding dialog handler, then the session flags.
        return SessionDialogProvider(settings, lockoutManager, midSdkEnrollment, sessionDialogTimeout, onBoardingTimeoutDialogWorkerRunner, lifecycleListener)
    }
}
