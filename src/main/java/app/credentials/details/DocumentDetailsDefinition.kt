/*
 * Koin definition that builds a DocumentDetailsAccessibilityReader from two dependencies resolved
 * by type from the same scope; any passed parameters are ignored.
 */
package app.credentials.details

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentDetailsDefinition : Function2<Scope, ParametersHolder, DocumentDetailsAccessibilityReader> {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentDetailsAccessibilityReader =
        DocumentDetailsAccessibilityReader(
            midAccessibilityReaderProvider = scope.get(),
            resourcesProvider = scope.get(),
        )
}
