package testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import org.junit.rules.ExternalResource

/**
 * The "AndroidKeyStore" provider, which Robolectric lacks, for the length of a test (`@get:Rule`): its key store keeps the
 * keys in memory; its AES key generator takes a [KeyGenParameterSpec] and keeps the key under the spec's alias. The JDK's
 * ciphers work on the keys.
 */
class FakeAndroidKeyStore : ExternalResource() {
    override fun before() {
        Security.removeProvider(NAME)
        Security.addProvider(KeysProvider())
    }

    override fun after() {
        Security.removeProvider(NAME)
    }

    private companion object {
        const val NAME = "AndroidKeyStore"
    }

    private class KeysProvider : Provider(NAME, "1", "in-memory test key store") {
        val stored: MutableMap<String, Key> = ConcurrentHashMap()

        init {
            service("KeyStore", NAME) { Store() }
            service("KeyGenerator", "AES") { AesGenerator() }
        }

        private fun service(type: String, algorithm: String, make: () -> Any) =
            putService(object : Service(this, type, algorithm, "$type.$algorithm", null, null) {
                override fun newInstance(constructorParameter: Any?) = make()
            })

        inner class Store : KeyStoreSpi() {
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
            override fun engineGetKey(alias: String, password: CharArray?) = stored[alias]
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineContainsAlias(alias: String) = alias in stored
            override fun engineIsKeyEntry(alias: String) = alias in stored
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineDeleteEntry(alias: String) { stored.remove(alias) }
            override fun engineAliases() = Collections.enumeration(stored.keys.toList())
            override fun engineSize() = stored.size
            override fun engineGetCreationDate(alias: String) = throw UnsupportedOperationException()
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
                throw UnsupportedOperationException("keys are only generated")
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
                throw UnsupportedOperationException("keys are only generated")
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        }

        inner class AesGenerator : KeyGeneratorSpi() {
            private lateinit var spec: KeyGenParameterSpec
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
            override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
            override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
            override fun engineGenerateKey() = KeyGenerator.getInstance("AES").run {
                init(spec.keySize.takeIf { it > 0 } ?: 128)
                generateKey()
            }.also { stored[spec.keystoreAlias] = it }
        }
    }
}
