/*
 * Koin factory building MeltaFenHandler from an unenrollment store and a pending-status service
 * resolved from the scope.
 */
package app.di2

import meltafen.MeltaFenHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val unenrollDefinition: (Scope, ParametersHolder) -> MeltaFenHandler = { scope, _ ->
    MeltaFenHandler(
        issuerUnenrollmentStore = scope.get(),
        pendingStatusService = scope.get()
    )
}
