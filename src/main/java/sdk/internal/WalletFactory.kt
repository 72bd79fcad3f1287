package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each property read returns a fresh lambda; both dependencies resolve by type from the scope.
 */
internal val WalletFactory: (Scope, ParametersHolder) -> MobileIdData
    get() = { scope, params ->
        MobileIdData(
            storage = scope.get(),
            sink = scope.get<InternalWalletStorage>(),
        )
    }
