package credentials2

import app.keys.KeyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of [PostRotationUseCase] (UseCasesModule): the events sender and the key manager from the scope. */
object PostRotationUseCaseFactory : (Scope, ParametersHolder) -> PostRotationUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PostRotationUseCase =
        PostRotationUseCase(
            repository = scope.get<ValneRiaEventsSender>(),
            rotationState = scope.get<KeyManager>(),
        )
}
