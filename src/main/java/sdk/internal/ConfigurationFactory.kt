/*
 * Serves as a Koin-style factory function that builds one of two objects, chosen by its integer
 * variant. The two shared instances fix the variant to 0 and 1.
 */
package sdk.internal

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigurationFactory(private val variant: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Any variant other than 0 yields DefaultConfiguration, and p2 is never read.
     */
    override operator fun invoke(p1: Scope, p2: ParametersHolder): Any = when (variant) {
        0 -> VersionProvider(
            context = p1.androidContext(),
            configuration = p1.get()
        )
        else -> DefaultConfiguration()
    }

    companion object {
        @JvmField
        val VERSION_PROVIDER = ConfigurationFactory(0)

        @JvmField
        val DEFAULT_CONFIGURATION = ConfigurationFactory(1)
    }
}
