/*
 * Checks a received credential package, throwing on any failure and returning normally otherwise.
 * It looks up the remote credential matching the package's signature and document type, then
 * fetches that issuer's JWKS. It recomputes the Merkle tree hash over the attachments and verifies
 * the JWS signature with the 'MTSignatureKey' EC key. Finally it checks the signed payload's
 * expiry and root hash.
 */
package credentials2

import app.credential2.CredentialPackage
import app.wallet2.ClientScope
import app.wallet2.CredentialType
import app.wallet2.StateResolver
import attribute.model.HashCalculator
import attribute.model.MerkleTreeException
import attribute.model.SignedTreeInfo
import app.logging.LoggerProvider.Companion.logger
import com.google.gson.GsonBuilder
import com.nimbusds.jose.JWSObject
import com.nimbusds.jose.crypto.ECDSAVerifier
import issuance.api.IssuanceApiProvider
import java.util.Date

class ValidateCredentialPackageUseCase internal constructor(
    private val credentialStore: ClientScope,
    private val credentialService: IssuanceApiProvider
) {

    private val logger by logger()

    suspend fun validate(credentialPackage: CredentialPackage) {
        logger.debug { "Validate merkle tree using client 'MTSignatureKey'" }
        val signedMerkleTree = credentialPackage.packageInfo

        val credentialType = CredentialType(
            signedMerkleTree.documentSignature,
            signedMerkleTree.documentType
        )

        // No remote credential of this type leads to an IllegalStateException, so the client scope
        // must already hold the matching remote credentials.
        val remoteCredential = StateResolver
            .findByType(credentialStore.get().remoteCredentials, credentialType)
            ?: throw IllegalStateException("There is no remote credential associated with credential type = \"$credentialType\"")

        val jwks = credentialService.jwksApi(remoteCredential.uris.issuingAuthority).fetchJwks()

        val signatureKey = jwks.findKey("MTSignatureKey").publicKey

        // The stored tree hash must match the one calculated over the package files
        val merkleTree = signedMerkleTree.tree
        if (HashCalculator.hashNode(merkleTree.root, credentialPackage.attachments.toTypedArray()) != merkleTree.hash) {
            throw MerkleTreeException("Merkle tree hash not match with calculated one")
        }

        val jwsObject = JWSObject.parse(signedMerkleTree.signature)
        if (!jwsObject.verify(ECDSAVerifier(signatureKey))) {
            throw MerkleTreeException("Unable to verify merkle tree signature")
        }

        val treeInfo = GsonBuilder().create()
            .fromJson(jwsObject.payload.toString(), SignedTreeInfo::class.java)

        // expiration is in epoch seconds, and Date takes milliseconds, so 1700000000 becomes
        // 1700000000000.
        if (Date(treeInfo.expiration * 1000).before(Date())) {
            throw MerkleTreeException("Merkle tree signature is expired (${treeInfo.expiration})")
        }

        val rootHash = signedMerkleTree.tree.hash

        // This ties the signature to this tree: the signed root hash must equal the tree hash
        // already checked against the attachments above.
        if (treeInfo.claims.rootHash != rootHash) {
            throw MerkleTreeException("rootHash value from merkle tree signature does not match with calculated root leaf hash")
        }

        logger.debug { "Merkle tree signature is valid" }
    }

}
