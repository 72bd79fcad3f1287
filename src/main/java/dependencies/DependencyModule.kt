package dependencies

import activation.CustomStep

/** Supplies the custom enrollment steps that the app adds to the SDK's enrollment. */
interface DependencyModule {
    fun getProviders(): Set<CustomStep>
}
