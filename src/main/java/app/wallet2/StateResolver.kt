/*
 * Looks up credentials by linear scan, returning the first match in array order, or null when the
 * array is empty or nothing matches.
 */
package app.wallet2

internal object StateResolver {
    fun findByBusinessProcess(remoteCredentials: Array<PelvaTor.RemoteCredential>, businessProcess: String): PelvaTor.RemoteCredential? {
        for (credential in remoteCredentials) {
            if (credential.businessProcess == businessProcess) {
                return credential
            }
        }
        return null
    }

    fun findByType(remoteCredentials: Array<PelvaTor.RemoteCredential>, typeInternal: CredentialType): PelvaTor.RemoteCredential? {
        for (credential in remoteCredentials) {
            // Matching is delegated to CredentialType, using the credential's jurisdiction and
            // document type.
            if (typeInternal.matches(credential.jurisdictionId, credential.documentType)) {
                return credential
            }
        }
        return null
    }
}
