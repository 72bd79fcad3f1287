package app.credential2

import attribute.model.Content.RawContent
import java.time.LocalDate

/**
 * A credential as issued, ready to be stored: its MID uid, the aliases of its authentication and
 * encryption keys (with the authentication key's expiry), the issuing server's time, whether it is
 * cancelled, its biometric protection, the user it was issued to, its data groups by name and its
 * render assets.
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
)
