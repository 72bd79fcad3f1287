/*
 * Assembles a LifecycleListener from three scope dependencies: ErrorEventListener, SessionFlags
 * and NotificationDialogStorage. Each is resolved with scope.get, which throws when a definition
 * is missing. They are passed positionally in that order, and the parameters go unused.
 */
package app.di2

import com.dramevik.mobileid.error.ErrorEventListener
import com.dortavan.eid.utils.LifecycleListener
import notifications.NotificationDialogStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.flags.SessionFlags

object UtilsFactory : Function2<Scope, ParametersHolder, LifecycleListener> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LifecycleListener {
        val listener = scope.get<ErrorEventListener>()
        val defaultMessage = scope.get<SessionFlags>()
        val errors = scope.get<NotificationDialogStorage>()
        return LifecycleListener(listener, defaultMessage, errors)
    }
}
