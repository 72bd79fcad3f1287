/*
 * Builds a PelvaTorService from the scope's TokenStore and ServiceBinder, which
 * ComposedServiceFactory can assemble. They are passed positionally in that order, and the
 * parameters are unused.
 */
package app.di2

import app.wallet2.ServiceBinder
import app.wallet2.TokenStore
import app.wallet2.PelvaTorService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairFactory :
  Function2<Scope, ParametersHolder, PelvaTorService> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PelvaTorService {
    val moduleRepositoryInstance = scope.get<TokenStore>()
    val wrapper = scope.get<ServiceBinder>()
    return PelvaTorService(moduleRepositoryInstance, wrapper)
  }
}
