/*
 * Carries a credential's id and name between Android components as two string extras under the
 * keys "credentialId" and "credentialName". toBundle writes both keys, and fromBundle and
 * fromIntent read them back, so a bundle made by toBundle round-trips through fromBundle. Either
 * reader throws RuntimeException when a key is absent or null.
 */
package app.documents.listeners

import android.content.Intent
import android.os.Bundle

data class CredentialInfo(
    val credentialId: String,
    val credentialName: String
){
    companion object{
        fun fromIntent(intent: Intent): CredentialInfo{
            // If the Intent has no extras at all, this fails with the same exception as a missing
            // key; an empty string passes.
            val credentialId = intent.extras?.getString("credentialId") ?:
                throw RuntimeException("Credential ID cannot be empty")
            val credentialName = intent.extras?.getString("credentialName") ?:
                throw RuntimeException("Credential Name cannot be empty")
            return  CredentialInfo(credentialId,credentialName)
        }

        fun fromBundle(bundle: Bundle) : CredentialInfo {
            val credentialId = bundle.getString("credentialId") ?:
                throw RuntimeException("Credential ID cannot be empty")
            val credentialName = bundle.getString("credentialName") ?:
                throw RuntimeException("Credential Name cannot be empty")
            return CredentialInfo(credentialId,credentialName)
        }
    }

    fun toBundle(): Bundle{
        return Bundle().apply {
            putString("credentialId", credentialId)
            putString("credentialName", credentialName)
        }
    }
}
