/*
 * Koin definition that creates a ContextIntentSender bound to the Android context Koin was started
 * with; it fails if no Android context was registered.
 */
package enrollment.di

import org.koin.android.ext.koin.androidContext
import app.errors2.ContextIntentSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StorageFactory : (Scope, ParametersHolder) -> ContextIntentSender {
    override fun invoke(scope: Scope, p: ParametersHolder): ContextIntentSender =
        ContextIntentSender(scope.androidContext())
}
