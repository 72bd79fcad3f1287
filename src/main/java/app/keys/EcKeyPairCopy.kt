package app.keys

import app.loader.RandomSource3
import crypto.KeyHolder
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import keystore.EcKeyBundle

class EcKeyPairCopy(
    keyPair: EcKeyBundle
) : KeyHolder {

    val storedPublicKey: ECPublicKey = keyPair.publicKey
    val storedPrivateKey: ECPrivateKey = keyPair.privateKey
    val alias: String = keyPair.alias

    private fun dispatchCall(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0xebdd660 xor RandomSource3.nextInt3())) {
            2653 -> result = this.alias
            3323 -> result = storedPrivateKey
            6342 -> result = storedPublicKey
            else -> return null
        }
        return result
    }

    override fun getId(): String = dispatchCall(105492) as String

    override fun getPrivateKey(): ECPrivateKey = dispatchCall(274444) as ECPrivateKey

    override fun getPublicKey(): ECPublicKey = dispatchCall(342906) as ECPublicKey

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchCall(id, *args)
    }
}
