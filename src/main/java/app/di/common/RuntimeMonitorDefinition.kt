/*
 * Koin factory that builds a LogcatCollector from the scope's context, EmailFeedback and Settings,
 * plus the JVM Runtime.
 */
package app.di.common

import appcontext.ContextProvider
import settings.Settings
import app.email2.EmailFeedback
import app.log3.LogcatCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RuntimeMonitorDefinition : Function2<Scope, ParametersHolder, LogcatCollector> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LogcatCollector {
        val context = ContextProvider.context(scope)
        val client = scope.get<EmailFeedback>()
        // The Runtime comes straight from Runtime.getRuntime(), not from the scope, so
        // RuntimeDefinition is not consulted here.
        val runtime = Runtime.getRuntime()
        val settings: Settings = scope.get()
        return LogcatCollector(context, client, runtime, settings)
    }
}
