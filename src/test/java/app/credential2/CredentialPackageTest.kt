package app.credential2

import app.issuance2.JweCodec
import app.keys.EcKeyPair
import attribute.model.Content
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.ECDHEncrypter
import credentials.IssuancePackageDecryption
import crypto.EncodedValue
import issuance.api.EncryptedContent
import issuance.api.IssuancePackage
import issuance.api.TimedIssuancePackage
import json.JsonParser
import keystore.EcKeyBundle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.time.LocalDate

class CredentialPackageTest {

    private fun encryptTo(key: ECPublicKey, text: String): String =
        JWEObject(JWEHeader(JWEAlgorithm.ECDH_ES, EncryptionMethod.A256GCM), Payload(text))
            .apply { encrypt(ECDHEncrypter(key)) }.serialize()

    @Test
    fun `an issuer's answer becomes a package opened with the device's encryption key`() {
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
        val encKey = EcKeyPair(EcKeyBundle(generator.generateKeyPair(), EncodedValue("enc-alias")))
        val answer = IssuancePackage(
            dataGroups = mapOf("mdl" to EncryptedContent(encryptTo(encKey.storedPublicKey, "group"), "application/json")),
            _renderAssets = arrayOf(Content.EncryptedContent("card", "image/png", "png", encryptTo(encKey.storedPublicKey, "image"))),
            enrollmentCode = null,
            resultCode = "OK",
            inum = "mid-1",
            username = "jane",
        )

        val pkg = CredentialPackage.create(
            TimedIssuancePackage(answer, 1_700_000_000L),
            IssuancePackageDecryption(JweCodec(encKey), JsonParser()),
            AuthKeyPair("auth-alias", LocalDate.of(2030, 1, 1)),
            encKey,
            status = false,
            biometricProtection = BiometryLevel.STRONG,
        )

        assertEquals("mid-1", pkg.id)
        assertEquals("auth-alias", pkg.mediaType)
        assertEquals("enc-alias", pkg.signature)
        assertEquals(1_700_000_000L, pkg.timestamp)
        assertArrayEquals("group".toByteArray(), pkg.files.getValue("mdl"))
        assertEquals("card", pkg.attachments.single().identifier)
        assertArrayEquals("image".toByteArray(), pkg.attachments.single().content)
    }
}
