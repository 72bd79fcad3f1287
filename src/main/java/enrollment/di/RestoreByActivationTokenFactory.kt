/*
 * Builds RestoreByActivationToken from six dependencies looked up by type in the scope, including
 * the QR code session store and scan session factory; injection parameters go unused.
 */
package enrollment.di

import app.credential2.CredentialStore
import app.wallet2.ClientScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registration.BiometricsConfigStore
import registration.QrCodeSessionStore
import registration.RestoreByActivationToken
import registration.ScanSessionFactory
import registration.ServiceBundle

/**
 * The trailing comma after the last argument is allowed in Kotlin and adds no seventh argument.
 */
internal val RestoreByActivationTokenFactory: (Scope, ParametersHolder) -> RestoreByActivationToken = { scope, _ ->
    RestoreByActivationToken(
        scope.get<CredentialStore>(),
        scope.get<ClientScope>(),
        scope.get<ScanSessionFactory>(),
        scope.get<ServiceBundle>(),
        scope.get<QrCodeSessionStore>(),
        scope.get<BiometricsConfigStore>(),

        )
}
