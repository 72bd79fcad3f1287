/*
 * Reads a credential's MSO through ConsentRequestHandler, either extracting validity dates or
 * reporting whether the read result is valid.
 */
package jaldalor

import consent.ConsentRequestHandler

class ValidityInfoService(private val midSdkMso: ConsentRequestHandler) {
    /**
     * If the validity results are empty, first() throws NoSuchElementException, which the
     * ViewModel catches and handles with its fallback state.
     */
    suspend fun getValidityForCredential(credentialId: String) =
        midSdkMso.readMso(credentialId)
            .getValidityResults()
            .values
            .first().info

    suspend fun isMsoValid(credentialId: String): Boolean {
        val readMsoResult = midSdkMso.readMso(credentialId)
        return readMsoResult.isValid()
    }

    /** Whether the credential's MSO is valid, read as [isMsoValid] reads it. */
    suspend fun getValidityInfo(credential: credentials.Credential): ValidityInfo =
        ValidityInfo(isMsoValid(credential.credentialId))

    class ValidityInfo(val isValid: Boolean)
}
