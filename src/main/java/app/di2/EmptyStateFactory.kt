/*
 * Builds an argument-less EmptyDependencyModule, ignoring the Koin scope and any parameters.
 */
package app.di2

import modules.EmptyDependencyModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmptyStateFactory: (Scope, ParametersHolder) -> EmptyDependencyModule = { scope, _ -> EmptyDependencyModule() }
