package crypto

import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey

/**
 *  Holds an EC key pair together with its id.
 */
interface KeyHolder {

    fun getPrivateKey(): ECPrivateKey

    fun getPublicKey(): ECPublicKey

    fun getId(): String
}
