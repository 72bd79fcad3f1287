/*
 * Resolves a ProbeSource from the captured Koin scope each time it is invoked.
 */
package sdk.internal

import activation.ProbeSource
import org.koin.core.scope.Scope

private class ClientFactory(private val scope: Scope) : () -> ProbeSource? {
    override fun invoke(): ProbeSource? {
        return scope.get()
    }
}
