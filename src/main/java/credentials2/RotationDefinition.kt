package credentials2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that resolves both Integrity dependencies from the same scope.
 */
object RotationDefinition : (Scope, ParametersHolder) -> Integrity {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Integrity {
        return Integrity(
            signer = scope.get(),
            wallet = scope.get()
        )
    }
}
