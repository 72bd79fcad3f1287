package crypto

import java.security.PrivateKey
import java.security.interfaces.ECPublicKey

/**
 * Interface for holding a private key and an EC public key with ID and validity status.
 */
interface ExtendedKeyHolder {

    val publicKey: ECPublicKey

    val privateKey: PrivateKey

    val isValid: Boolean

    val id: String
}
