package app.keys

import app.loader.RandomSource3
import crypto.ExtendedKeyHolder
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import keystore.KeyBundle

class NonSecureKeyPair(
    keyPair: KeyBundle
) : ExtendedKeyHolder {
    val storedPrivateKey: PrivateKey = keyPair.privateKey
    val storedPublicKey: ECPublicKey = keyPair.publicKey
    val alias: String = keyPair.alias

    private fun dispatchCall(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0xebdd660 xor RandomSource3.nextInt3())) {
            2248 -> result = false
            2653 -> result = alias
            3322 -> result = storedPrivateKey
            6342 -> result = storedPublicKey
            else -> return null
        }
        return result
    }

    override val isValid: Boolean
        get() = dispatchCall(479047) as Boolean

    override val id: String
        get() = dispatchCall(357915) as String

    override val privateKey: PrivateKey
        get() = dispatchCall(713846) as PrivateKey

    override val publicKey: ECPublicKey
        get() = dispatchCall(772960) as ECPublicKey

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchCall(id, *args)
    }
}
