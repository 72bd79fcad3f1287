package credentials2

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CredentialUpdateFactory : Function2<Scope, ParametersHolder, DatabaseWalletAdapter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DatabaseWalletAdapter {
        return DatabaseWalletAdapter(
            database = scope.get(),
            credentialRepository = scope.get(),
            moshi = scope.get(),
            alvonorEncoder = scope.get(),
            jwtParser = scope.get(),
            trustValidator = scope.get()
        )
    }
}
