package sdk.internal

import app.security.biometric.SessionFactory
import mdoc.session.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The presentment session manager for one credential: the activity at index 0 and the
 * credential's key provider at index 1 (MobileID.showCredentialDialog passes both).
 */
internal val FragmentFactory: (Scope, ParametersHolder) -> SessionManager = { _, params ->
    SessionFactory(params[0], params[1])
}
