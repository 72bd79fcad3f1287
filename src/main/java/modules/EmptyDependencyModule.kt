/*
 * DependencyModule that supplies no CustomStep providers and returns an empty set.
 */
package modules

import activation.CustomStep
import dependencies.DependencyModule

class EmptyDependencyModule : DependencyModule {
    override fun getProviders(): Set<CustomStep> = emptySet()
}
