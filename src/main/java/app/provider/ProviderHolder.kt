/*
 * The companion factory returns a new TaggedLogger as the LoggerProvider on each call.
 */
package app.provider

import app.logging.LoggerProvider
import app.logging.TaggedLogger

interface ProviderHolder : LoggerProvider {
    companion object {
        fun getProvider(): LoggerProvider {
            return TaggedLogger()
        }
    }
}
