/*
 * Builds a Koin module that registers a single ServerTimestamp as the ServerTimeSource. The
 * builder's URLs are checked when that singleton is first created, not when the module is built.
 */
package sdk.core.time

import org.koin.dsl.module

object TimeModule {
    fun createTimeModule(
        builder: ServerTimeConfig.Builder
    ) = module {
            single<ServerTimeSource> {
                builder.run {
                    // Copying the builder's mutable properties into locals lets the null checks
                    // smart-cast them to non-null strings.
                    val baseUrl = baseUrl
                    val walletConfigUrl = walletConfigUrl
                    // If either URL is null, resolving ServerTimeSource throws a
                    // NullPointerException.
                    if (baseUrl == null) throw NullPointerException("Neither baseUrl not walletConfigUrl is provided")
                    if (walletConfigUrl == null) throw NullPointerException("Neither baseUrl not walletConfigUrl is provided")
                    ServerTimestamp(
                        ServerTimeConfig(
                            baseUrl,
                            walletConfigUrl,
                            timeSources = timeSources
                        )
                    )
                }
            }
        }
}
