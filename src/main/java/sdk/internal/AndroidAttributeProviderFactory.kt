/*
 * Builds an AndroidAttributeProvider for Koin by creating a ContextProvider from the resolution
 * scope; the parameters holder is ignored.
 */
package sdk.internal

import com.dramevik.mobileid.sdk.core.system.AndroidAttributeProvider
import com.dramevik.mobileid.sdk.core.system.ContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AndroidAttributeProviderFactory : (Scope, ParametersHolder) -> AndroidAttributeProvider {
    override fun invoke(p1: Scope, p2: ParametersHolder): AndroidAttributeProvider {
        return AndroidAttributeProvider(
            ContextProvider.create(p1)
        )
    }
}
