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

/**
 * Takes no caller parameters and resolves all six dependencies from the scope.
 */
object SessionEventFactory2 : Function2<Scope, ParametersHolder, SessionDialogProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionDialogProvider {
        val a = p1.get<Settings>()
        val b = p1.get<CredentialsLockedRepository>()
        val c = p1.get<MidSdkEnrollment>()
        val d = p1.get<TimeoutProvider>()
        val e = p1.get<OnBoardingTimeoutDialogHandler>()
        val f = p1.get<SessionFlags>()
        // The constructor takes them in the same order as they are looked up.
        return SessionDialogProvider(a, b, c, d, e, f)
    }
}
