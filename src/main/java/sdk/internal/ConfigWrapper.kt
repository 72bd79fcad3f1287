package sdk.internal

import activation.Credential
import attribute.model.DetachedAttribute

/**
 * Adapts a DetachedAttribute to Credential; the token is read from its hash field.
 */
internal class ConfigWrapper(private val config: DetachedAttribute) : Credential {
    override fun getToken(): String = config.hash

    override fun getId(): String = config.id

    override fun getSalt(): String = config.salt

    override fun getUri(): String = config.uri
}
