/*
 * Adapts a DetachedAttribute to the Credential interface; each property reads the wrapped config
 * on every access, and token comes from its hash.
 */
package sdk.internal

import activation.Credential
import attribute.model.DetachedAttribute

internal class ConfigWrapper(private val config: DetachedAttribute) : Credential {
    override val token: String get() = config.getHash()

    override val id: String get() = config.getId()

    override val salt: String get() = config.getSalt()

    override val uri: String get() = config.getUri()
}
