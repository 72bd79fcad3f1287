package sdk.internal

import app.credential2.CredentialProcessor
import app.keys.KeyManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

internal object PairFactory : Lambda<RemoteDeleteCredential>(2), Function2<Scope, ParametersHolder, RemoteDeleteCredential> {

    override operator fun invoke(p1: Scope, p2: ParametersHolder): RemoteDeleteCredential {
        val dependency0 = p1.get<CredentialProcessor>(CredentialProcessor::class, null, null)
        val dependency1 = p1.get<KeyManager>(KeyManager::class, null, null)
        return RemoteDeleteCredential(dependency0, dependency1)
    }
}
