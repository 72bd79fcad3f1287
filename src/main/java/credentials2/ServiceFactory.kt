package credentials2

import app.wallet2.CredentialResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of [GetValneRiaStatusUseCase] (UseCasesModule): its resolver comes from the scope. */
object ServiceFactory : (Scope, ParametersHolder) -> GetValneRiaStatusUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetValneRiaStatusUseCase =
        GetValneRiaStatusUseCase(scope.get<CredentialResolver>())
}
