/*
 * Supplies an EnrollmentController on each call by resolving it from the Koin scope given at
 * construction.
 */
package sdk.internal

import activation.EnrollmentController
import org.koin.core.scope.Scope

internal class ProviderFactory(private val scope: Scope) : () -> EnrollmentController {
    override fun invoke(): EnrollmentController {
        return scope.get()
    }
}
