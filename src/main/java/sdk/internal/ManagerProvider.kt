/*
 * Resolves a Preparable from the held scope again on every invocation.
 */
package sdk.internal

import activation.Preparable
import org.koin.core.scope.Scope

class ManagerProvider(private val scope: Scope) : () -> Preparable {
    override fun invoke(): Preparable {
        return scope.get()
    }
}
