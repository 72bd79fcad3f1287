/*
 * Builds an EnterEmailViewModel from a Koin scope. The activity taken from the parameters goes
 * only to the navigator lookup, wrapped in ActivityContextProvider. The engine, reporter and both
 * resolvers are fetched from the scope without parameters.
 */
package enrollment.di

import android.app.Activity
import app.accessibility.ResourceResolver
import app.errors2.ErrorReporter
import enrollment.EnrollmentNavigator
import enrollment.IpvEngine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.EnterEmailViewModel
import registration.EmailInfoViewModel

object ActivityEnrollmentFactory : Function2<Scope, ParametersHolder, EnterEmailViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): EnterEmailViewModel {
        // Index 0 must hold an Activity, so callers have to pass the activity as the first
        // parameter.
        val activity: Activity = params.elementAt(0, Activity::class)
        val navigator: EnrollmentNavigator = scope.get(
            EnrollmentNavigator::class,
            null,
            ActivityContextProvider(activity),
        )
        // These lookups use no qualifier and no parameters.
        val ipvEngine: IpvEngine = scope.get(IpvEngine::class, null, null)
        val reporter: ErrorReporter = scope.get(ErrorReporter::class, null, null)
        // Each view model gets its own resolver lookup.
        return EnterEmailViewModel(
            navigator,
            ipvEngine,
            reporter,
            EmailInfoViewModel(scope.get<ResourceResolver>(ResourceResolver::class, null, null)),
            EmailInfoViewModel(scope.get<ResourceResolver>(ResourceResolver::class, null, null)),
        )
    }
}
