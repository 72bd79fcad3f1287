/*
 * Builds the enrollment canceller, which is enrollment.CancelEnrollmentNavigator under its import
 * alias, from a new AndroidNavigator and the MidSdkStatus fetched from the scope.
 */
package app.di2

import org.koin.android.ext.koin.androidContext
import enrollment.CancelEnrollmentNavigator as EnrollmentCanceller
import app.mid.MidSdkStatus
import app.navigation6.AndroidNavigator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrationFactory : Lambda<EnrollmentCanceller>(2), Function2<Scope, ParametersHolder, EnrollmentCanceller>
{

    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentCanceller
    {
        // androidContext() fails unless Koin was started with an Android context. The navigator is
        // constructed here rather than fetched, so each canceller gets its own navigator.
        val context = scope.androidContext()
        val navigator = AndroidNavigator(context)

        val midSdkStatus = scope.get<MidSdkStatus>(
            clazz = MidSdkStatus::class,
            qualifier = null,
            parameters = null
        )

        return EnrollmentCanceller(
            navigator = navigator,
            midSdkStatus = midSdkStatus
        )
    }
}
