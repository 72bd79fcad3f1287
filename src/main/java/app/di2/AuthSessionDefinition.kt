/*
 * Koin definition that builds a PushSettingsSource, fetching its CredentialRepository2 from the
 * requesting scope.
 */
package app.di2

import app.push.PushSettingsSource
import app.repository.CredentialRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthSessionDefinition : Function2<Scope, ParametersHolder, PushSettingsSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): PushSettingsSource {
        // Unqualified lookup; Koin throws if no CredentialRepository2 is registered.
        val token: CredentialRepository2 = scope.get(CredentialRepository2::class, null, null)
        return PushSettingsSource(token)
    }
}
