/*
 * Builds an EmailComposer for a Koin definition from the scope's Android context, EmailSender and
 * SettingsProvider. The parameters holder is ignored, so each call resolves these three from the
 * scope only.
 */
package sdk.internal

import android.content.Context
import app.email.EmailComposer
import app.email.EmailSender
import app.config5.SettingsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates an [EmailComposer] from the dependencies of the given scope.
 */

object ContextBindingFactory : (Scope, ParametersHolder) -> EmailComposer {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): EmailComposer {
        val context: Context = scope.androidContext()
        // Koin's get throws if no EmailSender or SettingsProvider definition is reachable from
        // this scope, so both must be registered.
        val emailSender = scope.get<EmailSender>()
        val settingsProvider = scope.get<SettingsProvider>()
        return EmailComposer(context, emailSender, settingsProvider)
    }
}
