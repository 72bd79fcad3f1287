package app.di.common

import appcontext.ContextProvider
import settings.Settings
import app.email2.EmailFeedback
import app.email2.EmailSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds EmailFeedback; it needs EmailSender and Settings in the same scope, or resolution fails.
 */
object ClientDefinition : Function2<Scope, ParametersHolder, EmailFeedback> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): EmailFeedback {
        val context = ContextProvider.context(scope)
        val emailSender: EmailSender = scope.get()
        val settings: Settings = scope.get()
        return EmailFeedback(context, emailSender, settings)
    }
}
