/*
 * Koin definition that builds an ExpirationChecker from the scope's KeyValueStore and
 * ExpirationSettings, the type AuthSessionFactory constructs.
 */
package app.di2

import expiry.ExpirationChecker
import expiry.ExpirationSettings
import storage.KeyValueStore
import org.koin.core.parameter.ParametersHolder as a_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class SessionManagerFactory : Lambda<ExpirationChecker>(2), Function2<Scope, a_2, ExpirationChecker> {
    companion object {
        val instance = SessionManagerFactory()
    }

    /**
     * Both dependencies come by type alone, and the caller's parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: a_2): ExpirationChecker =
        ExpirationChecker(
            scope.get(KeyValueStore::class, null, null),
            scope.get(ExpirationSettings::class, null, null),
        )
}
