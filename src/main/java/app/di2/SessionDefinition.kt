/*
 * Koin definition that creates SessionFlags with the default constructor, ignoring scope and
 * parameters.
 */
package app.di2

import session.flags.SessionFlags
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : Function2<Scope, ParametersHolder, SessionFlags> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionFlags {
        return SessionFlags()
    }
}
