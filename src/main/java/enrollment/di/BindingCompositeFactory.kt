/*
 * Builds an EnrollmentNavigator from a Koin scope. It takes a StepListener and an IpvEngine from
 * the scope and the Android context registered with Koin, and passes the three to the constructor.
 * Injection parameters are not read.
 */
package enrollment.di

import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.StepListener

internal object BindingCompositeFactory : (Scope, ParametersHolder) -> EnrollmentNavigator {

    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentNavigator {
        val cancellationNavigator: StepListener = scope.get()
        val documentResultNavigator: IpvEngine = scope.get()
        val context = scope.androidContext()
        return EnrollmentNavigator(context, documentResultNavigator, cancellationNavigator)
    }
}
