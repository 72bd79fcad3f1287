/*
 * Two-event callback: a credential's attributes changed with a bundle, or a credential was
 * removed.
 */
package app.credential

import app.wallet.Credential

interface CredentialActionListener: CallbackBase {
    fun onAttributesChanged(credential: Credential, attributeBundle: AttributeBundle)
    fun onCredentialRemoved(credential: Credential)
}
