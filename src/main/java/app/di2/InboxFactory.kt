/*
 * Creates an InboxRequestDeclineUseCase whose request event is built inline from settings and the
 * event tracker resolved in the Koin scope.
 */
package app.di2

import app.inbox.decline.InboxRequestDeclineUseCase
import com.dramevik.mobileid.ui.inbox.analytics.InboxRequestEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InboxFactory : (Scope, ParametersHolder) -> InboxRequestDeclineUseCase {
    /**
     * Parameters are ignored; every call builds its own InboxRequestEvent instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): InboxRequestDeclineUseCase =
        InboxRequestDeclineUseCase(
            requestEvent =
                InboxRequestEvent(
                    settings = scope.get(),
                    eventTracker = scope.get(),
                ),
            resourcesProvider = scope.get(),
        )
}
