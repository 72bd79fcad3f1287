package app.credentials.update

import app.credential2.Credential
import app.wallet2.ClientScope
import app.wallet2.PelvaTor
import app.wallet2.StateResolver

/**
 * The data group formats an update asks the issuing authority for (the requests' "formats"): those
 * the wallet configuration accepts for the credential's type, its signed-tree ("internal") and its
 * ISO ("iso") formats.
 */
internal object DataGroupFormatsSelector {

    /** Fails when the wallet configuration has no remote credential of the credential's type. */
    suspend fun expectedDataGroups(clientScope: ClientScope, credential: Credential): Set<String> {
        val credentialType = credential.getAuthInfo()
        val remoteCredential = StateResolver.findByType(clientScope.get().remoteCredentials, credentialType)
            ?: throw IllegalStateException("There is no remote credential associated with credential type = \"$credentialType\"")
        return select(remoteCredential.acceptedFormats)
    }

    fun select(acceptedFormats: PelvaTor.AcceptedFormats): Set<String> =
        linkedSetOf(*acceptedFormats.signedTreeDataGroups, *acceptedFormats.simpleDataGroups)
}
