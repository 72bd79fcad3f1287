/*
 * Koin factory that wires error handling: an ErrorEventHandler made from the scope's context is
 * paired with the scope's EventBus inside the returned ErrorEventListener.
 */
package app.di.common

import appcontext.ContextProvider
import com.dramevik.mobileid.error.ErrorEventHandler
import com.dramevik.mobileid.error.ErrorEventListener
import app.events3.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorHandlerDefinition : Function2<Scope, ParametersHolder, ErrorEventListener> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ErrorEventListener {
        val eventBus: EventBus = scope.get()
        val context = ContextProvider.context(scope)
        // The handler is created fresh on each call, not resolved from the scope.
        val errorHandler = ErrorEventHandler(context)
        return ErrorEventListener(eventBus, errorHandler)
    }
}
