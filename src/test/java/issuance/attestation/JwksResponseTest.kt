package issuance.attestation

import com.google.gson.Gson
import com.nimbusds.jose.util.Base64URL
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Test

class JwksResponseTest {

    private fun coordinate(value: java.math.BigInteger): String {
        val bytes = value.toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else ByteArray(32 - it.size) + it }
        return Base64URL.encode(bytes).toString()
    }

    @Test
    fun theIssuingAuthoritysEncryptionKeyIsReadFromItsKeySet() {
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
        val key = generator.generateKeyPair().public as ECPublicKey
        val x = coordinate(key.w.affineX)
        val y = coordinate(key.w.affineY)
        val json = """{"keys":[
            {"kid":"sig-1","use":"sig","crv":"P-256","x":"$x","y":"$y"},
            {"kid":"enc-1","use":"enc","crv":"P-256","x":"$x","y":"$y"}]}"""

        val response = Gson().fromJson(json, JwksResponse::class.java)

        assertEquals("enc-1", response.encryptionKey.keyId)
        assertEquals(key.w, response.encryptionKey.publicKey.w)
        assertEquals("sig", response.findKey("sig-1").use)
    }

    @Test(expected = NoSuchElementException::class)
    fun aKeySetWithoutAnEncryptionKeyFails() {
        Gson().fromJson("""{"keys":[]}""", JwksResponse::class.java).encryptionKey
    }
}
