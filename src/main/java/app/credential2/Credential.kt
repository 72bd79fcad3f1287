package app.credential2

import app.domain.Session
import app.wallet2.CredentialType
import attribute.model.ClaimIndex
import attribute.model.DetachedAttribute
import attribute.model.SignedTreeSearch
import attribute.model.SignedTree
import attribute.model.SignedTreeFilter
import java.util.Date

/**
 * A credential stored in the wallet, as the credential updates, claims and the SDK read it.
 */
interface Credential {
    /** The credential's id (its MID uid). */
    val id: String

    /** The store of the credential's authentication key pair. */
    val type: AuthKeyPairStore

    /** The store of the biometric protection level the credential's keys are made with. */
    val issuedDate: BiometricProtectionStore

    /** The credential's data groups. */
    val format: CredentialDataGroups

    /** Whether the credential is active or cancelled (the credentials table's cancelled flag). */
    val status: CredentialSession

    /**
     * The credential's keys: its authentication key (issuerInfo) and its encryption key
     * (documentInfo), loaded from the key manager by the aliases its row holds.
     */
    val `package`: CredentialInfoProvider

    /**
     * The credential's MSO session: the mobile security objects of its ISO documents (the primary
     * data group) and whether an MSO update is pending for it (the MSO credential cache).
     */
    suspend fun getKeyInfo(): Session

    /**
     * When the credential was issued or last updated: the issuing server's time of its package, as
     * the credentials table's last update timestamp holds it (the SDK's Credential.expiry()).
     */
    suspend fun issuedDate(): Date

    /** The credential's media (its secret: portrait, signature ...), as the media table holds them. */
    suspend fun getSecret(): CredentialCollection

    /**
     * The credential's signed tree with its claims: the signed-tree data group (the secondary one,
     * `application/vnd...signed-tree+vN`) that the issuance package delivers.
     */
    suspend fun getIssuer(): ClaimIndex

    /**
     * The credential's type, read from its signed tree: the jurisdiction (its document signature)
     * and the document type, as ValidateCredentialPackageUseCase builds it from the package's tree.
     */
    suspend fun getAuthInfo(): CredentialType =
        getIssuer().signedTree.let { CredentialType(it.documentSignature, it.documentType) }

    /** The media bound into the signed tree: its detached attributes (claim id, media uri). */
    suspend fun getBindings(): List<DetachedAttribute> =
        SignedTreeSearch.findDetachedElements(getIssuer().signedTree.tree.root)

    /** The claims of the credential, by name. */
    suspend fun getAttributes(): Map<String, String> = getIssuer().getClaims()

    /** The signed tree with only the claims named in [fields] left readable (the others hashed). */
    suspend fun getAttributesFiltered(fields: Set<String>): SignedTree =
        SignedTreeFilter().filterSignedTree(getIssuer().signedTree, fields)
}
