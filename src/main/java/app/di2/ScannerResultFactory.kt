/*
 * Builds a ScannerViewModel from a QR handler passed as the first injection parameter, plus
 * resources and settings resolved from the scope.
 */
package app.di2

import app.scanner.ScannerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.InMemoryStore

internal object ScannerResultFactory : (Scope, ParametersHolder) -> ScannerViewModel {
    /**
     * A new InMemoryStore is made per view model, so cached data is not shared between instances.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ScannerViewModel =
        ScannerViewModel(
            qrHandler = params[0],
            cache = InMemoryStore(),
            resourcesProvider = scope.get(),
            settings = scope.get(),
        )
}
