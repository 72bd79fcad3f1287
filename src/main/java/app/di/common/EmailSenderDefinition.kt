/*
 * Koin factory that builds an EmailSender from the context ContextProvider draws out of the given
 * scope; the parameters are unused.
 */
package app.di.common

import appcontext.ContextProvider
import app.email2.EmailSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmailSenderDefinition : Function2<Scope, ParametersHolder, EmailSender> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): EmailSender {
        val context = ContextProvider.context(scope)
        return EmailSender(context)
    }
}
