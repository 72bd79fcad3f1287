package sdk.internal

import activation.RouteDestination
import sdk.config.RuntimeConfig

/**
 * Exposes the hash of a [RuntimeConfig] as the route of a [RouteDestination].
 */
internal class ConfigHolder(val config: RuntimeConfig) : RouteDestination {
    override val route: String
        get() = config.hash
}
