/*
 * Koin factory returning a new LockoutResourceProvider on each call, using neither scope nor
 * parameters.
 */
package app.credentials.details

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReaderFactory : Function2<Scope, ParametersHolder, LockoutResourceProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = LockoutResourceProvider()
}
