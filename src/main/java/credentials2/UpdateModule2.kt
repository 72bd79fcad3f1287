package credentials2

import app.valneria.ValneRiaService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of [ValneRiaService] (UpdateModule): the rotation status use case and the key rotator from the scope. */
object UpdateModule2 : (Scope, ParametersHolder) -> ValneRiaService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValneRiaService =
        ValneRiaService(
            getValneRiaStatusUseCase = scope.get<GetValneRiaStatusUseCase>(),
            credentialKeyRotator = scope.get<CredentialKeyRotator>(),
        )
}
