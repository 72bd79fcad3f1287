package registration

import app.auth.TokenSigner
import app.credential2.CredentialWallet
import app.keys.KeyManager
import app.request2.BundleSubmission
import app.wallet2.ClientScope
import app.wallet2.StateResolver
import enrollment.EnrollmentConfigurationException
import enrollment.SecurityLevel
import issuance.api.IssuanceApiProvider

/**
 * The mobile ID issuance step's submission: the device's keys, bound and encrypted to the issuing
 * authority ([bundleId]), and the credential formats the wallet accepts ([recipients]).
 * RegistrationFlow sends it as the issuance request's "encrypted" and "acceptedFormat".
 */
class IssuanceBundleSubmission(
    val bundleId: String,
    val recipients: Set<String>,
) : BundleSubmission {

    /** The transaction's business process name and the biometric protection the enrollment asks for. */
    class Bundle(
        val bundle: String,
        val clientTransactionId: SecurityLevel,
    )

    /**
     * Makes the submission: a new authentication key (biometric-protected when the enrollment asks
     * for STRONG) and encryption key, their aliases kept in the enrollment cache for the issuance
     * package, and the token signer's device binding of both, encrypted to the issuing authority of
     * the wallet configuration's credential for this business process.
     */
    class Factory internal constructor(
        private val credentialRepository: CredentialWallet,
        private val keyManager: KeyManager,
        private val minutiaeStore: MinutiaeStore,
        private val challengeIssuer: TokenSigner,
        private val clientScope: ClientScope,
        private val issuanceApiProvider: IssuanceApiProvider,
    ) {
        suspend fun generate(bundle: Bundle): IssuanceBundleSubmission {
            val remoteCredential = StateResolver.findByBusinessProcess(clientScope.get().remoteCredentials, bundle.bundle)
                ?: throw EnrollmentConfigurationException(bundle.bundle)
            val authKeyPair = keyManager.creator.createAuthKey(bundle.clientTransactionId == SecurityLevel.STRONG)
            val encryptionKeyPair = keyManager.creator.createEncKey()
            minutiaeStore.authKey.setValue(authKeyPair.id)
            minutiaeStore.encKey.setValue(encryptionKeyPair.getId())

            val recipientKey = issuanceApiProvider.jwksApi(remoteCredential.uris.issuingAuthority).fetchJwks().encryptionKey
            val keys = challengeIssuer.buildSignedToken(
                authKeyPair,
                encryptionKeyPair,
                recipientKey.publicKey,
                recipientKey.keyId,
                credentialRepository.getUserId(),
            )
            val formats = with(remoteCredential.acceptedFormats) { (signedTreeDataGroups + simpleDataGroups).toSet() }
            return IssuanceBundleSubmission(keys, formats)
        }
    }
}
