package app.credential2

import attribute.model.Content.RawContent
import attribute.model.SignedTree
import credentials.IssuancePackageDecryption
import app.keys.EcKeyPair
import issuance.api.TimedIssuancePackage
import java.time.LocalDate

/**
 * A credential as issued, ready to be stored: its MID uid, the aliases of its authentication and
 * encryption keys (with the authentication key's expiry), the issuing server's time, whether it is
 * cancelled, its biometric protection, the user it was issued to, its data groups by name and its
 * render assets, and its signed tree (the package's default data value, read when the package is
 * validated).
 */
class CredentialPackage(
    @JvmField val id: String,
    val mediaType: String,
    val expiryDate: LocalDate?,
    val signature: String,
    val timestamp: Long,
    val cancelled: Boolean,
    val biometricProtection: BiometryLevel,
    val username: String,
    val displayName: String,
    val files: Map<String, ByteArray>,
    val attachments: List<RawContent>,
    private val signedTree: Lazy<SignedTree>,
) {
    /** The package's signed merkle tree, as the issuing authority signed it. */
    val packageInfo: SignedTree
        get() = signedTree.value

    /** The package as the logs show it: its id, key aliases, time and contents, no content itself. */
    fun describe(): String =
        "CredentialPackage(id=$id, authKey=$mediaType, authKeyExpiry=$expiryDate, encKey=$signature, " +
            "timestamp=$timestamp, cancelled=$cancelled, biometricProtection=$biometricProtection, " +
            "dataGroups=${files.keys}, attachments=${attachments.map { it.identifier }})"

    companion object {
        /**
         * The package of an issuance (or update) answer: its data groups and render assets opened
         * with the device's encryption key, the authentication key's alias and expiry, the
         * encryption key's alias and the server's time. [status] is kept as the package's
         * cancelled flag.
         */
        fun create(
            timedIssuancePackage: TimedIssuancePackage,
            issuancePackageDecryption: IssuancePackageDecryption,
            authKeyPair: AuthKeyPair,
            encryptionKeyPair: EcKeyPair,
            status: Boolean,
            biometricProtection: BiometryLevel,
        ): CredentialPackage {
            val issuancePackage = timedIssuancePackage.issuancePackage
            return CredentialPackage(
                id = issuancePackage.inum,
                mediaType = authKeyPair.alias,
                expiryDate = authKeyPair.ttl,
                signature = encryptionKeyPair.alias,
                timestamp = timedIssuancePackage.serverTimestamp,
                cancelled = status,
                biometricProtection = biometricProtection,
                username = issuancePackage.username,
                displayName = issuancePackage.username,
                files = issuancePackageDecryption.decryptDataGroups(issuancePackage),
                attachments = issuancePackageDecryption.decryptEntries(issuancePackage).toList(),
                signedTree = lazy { issuancePackageDecryption.decryptIssuancePackage(issuancePackage) },
            )
        }
    }
}
