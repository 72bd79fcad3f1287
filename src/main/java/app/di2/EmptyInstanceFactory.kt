/*
 * Koin definition function that creates a new InboxStateHolder on each invocation, using neither
 * the scope nor the parameters.
 */
package app.di2

import app.inbox.InboxStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyInstanceFactory : Function2<Scope, ParametersHolder, InboxStateHolder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxStateHolder {
        return InboxStateHolder()
    }
}
