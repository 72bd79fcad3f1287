package app.issuance2

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.ECDHDecrypter
import com.nimbusds.jose.crypto.ECDHEncrypter
import com.nimbusds.jose.jwk.ECKey
import issuance.update.PayloadCipher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/** The issuance update's message-level encryption, as PayloadCipher.create makes it. */
@RunWith(RobolectricTestRunner::class)
class JwksMleSessionTest {

    private val authority = KeyPairGenerator.getInstance("EC").run {
        initialize(ECGenParameterSpec("secp256r1"))
        generateKeyPair()
    }

    @Test
    fun theAuthorityReadsTheRequestAndTheSessionReadsTheAnswer() = runBlocking {
        val cipher = PayloadCipher.create(authority.public as ECPublicKey, "ata-1")

        val request = JWEObject.parse(cipher.encrypt("{\"op\":\"update\"}")!!)
        assertEquals("ata-1", request.header.keyID)
        request.decrypt(ECDHDecrypter(authority.private as ECPrivateKey))
        assertEquals("{\"op\":\"update\"}", request.payload.toString())

        // The authority answers to the session key carried in the request's header.
        val sessionKey = request.header.jwk as ECKey
        val answer = JWEObject(JWEHeader(JWEAlgorithm.ECDH_ES, EncryptionMethod.A256GCM), Payload("done"))
        answer.encrypt(ECDHEncrypter(sessionKey))
        assertEquals("done", String(cipher.decrypt(answer.serialize())!!))
    }

    @Test
    fun withoutAnAuthorityKeyNothingIsEncrypted() = runBlocking {
        assertNull(PayloadCipher.create(null, null).encrypt("{}"))
    }
}
