/*
 * Koin definition building PostRotationUseCase with repository and rotationState resolved from the
 * scope.
 */
package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BackupDefinition: Scope.(ParametersHolder) -> PostRotationUseCase = {
    PostRotationUseCase(
        repository = get(),
        rotationState = get(),
    )
}
