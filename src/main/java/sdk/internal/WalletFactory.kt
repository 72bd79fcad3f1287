package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each property read returns a fresh lambda; both dependencies resolve by type from the scope.
 */
internal val WalletFactory: (Scope, ParametersHolder) -> MobileIdCleaner
    get() = { scope, params ->
        MobileIdCleaner(
            wallet = scope.get(),
            remote = scope.get(),
        )
    }
