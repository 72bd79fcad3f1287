/*
 * Builds a PendingStatusService for Koin from the scope's PendingStatusStore, which
 * ProviderFactory can build, and its CredentialsProvider. The ParametersHolder is never read, so
 * callers need pass no parameters.
 */
package app.di2

import app.credential.CredentialsProvider
import app.mid.PendingStatusService
import app.mid.PendingStatusStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CombinedFactory :
  Function2<Scope, ParametersHolder, PendingStatusService> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PendingStatusService {
    val statusStore = scope.get<PendingStatusStore>()
    val credentials = scope.get<CredentialsProvider>()
    return PendingStatusService(statusStore, credentials)
  }
}
