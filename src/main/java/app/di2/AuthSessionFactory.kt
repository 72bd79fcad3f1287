/*
 * Koin definition that builds an ExpirationSettings from the scope's default Settings binding,
 * with no qualifier or parameters; the companion instance is the shared lambda to register.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder as a_2
import expiry.ExpirationSettings
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import settings.Settings

class AuthSessionFactory : Lambda<ExpirationSettings>(2), Function2<Scope, a_2, ExpirationSettings> {
    companion object {
        val instance = AuthSessionFactory()
    }

    override fun invoke(scope: Scope, parametersHolder: a_2): ExpirationSettings =
        ExpirationSettings(scope.get(Settings::class, null, null))
}
