package registration

import app.config5.EndpointSettings
import app.config5.SdkSettings
import app.config5.SettingsProvider
import com.google.common.io.BaseEncoding
import ipv.KeyPurpose
import java.security.KeyPairGenerator
import java.security.Security
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.MapStore

class SecureChannelTest {
    private object NoSettings : SettingsProvider {
        override val settings: SdkSettings get() = throw UnsupportedOperationException()
        override val isOffline: Boolean get() = false
        override val endpoints: EndpointSettings get() = throw UnsupportedOperationException()
    }

    @Test
    fun enrollmentKeyPairIsStoredReloadedAndRemoved() {
        val store = MapStore()
        val provider = KeyStoreProvider(store)
        val first = provider.getOrCreateKeyPair(KeyPurpose.enrollment)
        assertTrue(store.contains("IssuanceKeyStoreenrollment"))
        val again = KeyStoreProvider(store).getOrCreateKeyPair(KeyPurpose.enrollment)
        assertArrayEquals(first.public.encoded, again.public.encoded)
        assertArrayEquals(first.private.encoded, again.private.encoded)
        provider.removeKeyPair(KeyPurpose.enrollment)
        assertFalse(store.contains("IssuanceKeyStoreenrollment"))
    }

    @Test
    fun channelDerivesTheSameAesKeyFromTheStoredServerKeys() {
        // Android's ECDH gives the secret under an algorithm name; the JVM's SunEC only for TLS.
        Security.insertProviderAt(BouncyCastleProvider(), 1)
        try {
            deriveTwice()
        } finally {
            Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME)
        }
    }

    private fun deriveTwice() {
        val server = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
            .generateKeyPair().public as ECPublicKey
        val point = byteArrayOf(4) + normalizeCoordinate(server.w.affineX.toByteArray()) +
            normalizeCoordinate(server.w.affineY.toByteArray())
        val store = MapStore()
        val channel = SecureChannel(ConfigHolder(store), KeyStoreProvider(store), NoSettings)
        channel.storeServerKeys(BaseEncoding.base64().encode(point), "00112233445566778899aabb")

        val cipher = channel.createCipher()
        val later = SecureChannel(ConfigHolder(store), KeyStoreProvider(store), NoSettings).createCipher()
        assertEquals("AES", cipher.key.algorithm)
        assertEquals(32, cipher.key.encoded.size)
        assertArrayEquals(cipher.key.encoded, later.key.encoded)
        assertArrayEquals(BaseEncoding.base16().lowerCase().decode("00112233445566778899aabb"), cipher.iv.iv)
    }

    @Test(expected = SecureChannelKeyMissingException::class)
    fun cipherNeedsTheServerIv() {
        val store = MapStore()
        SecureChannel(ConfigHolder(store), KeyStoreProvider(store), NoSettings).createCipher()
    }
}
