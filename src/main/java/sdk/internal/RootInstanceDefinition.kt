/*
 * Koin definition lambda that ignores scope and parameters, returning null.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val RootInstanceDefinition: Function2<Scope, ParametersHolder, Any?> = { _, _ -> null }
