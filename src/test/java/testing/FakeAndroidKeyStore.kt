package testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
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
 * keys in memory; its AES key generator and EC/RSA key pair generators take a [KeyGenParameterSpec] and keep the key under
 * the spec's alias. The JDK's ciphers and signatures work on the keys.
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
        val stored: MutableMap<String, Pair<Key, PublicKey?>> = ConcurrentHashMap()

        init {
            service("KeyStore", NAME) { Store() }
            service("KeyGenerator", "AES") { AesGenerator() }
            for (algorithm in listOf("EC", "RSA")) service("KeyPairGenerator", algorithm) { PairGenerator(algorithm) }
        }

        private fun service(type: String, algorithm: String, make: () -> Any) =
            putService(object : Service(this, type, algorithm, "$type.$algorithm", null, null) {
                override fun newInstance(constructorParameter: Any?) = make()
            })

        inner class Store : KeyStoreSpi() {
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
            override fun engineGetKey(alias: String, password: CharArray?) = stored[alias]?.first
            override fun engineGetCertificate(alias: String): Certificate? = stored[alias]?.second?.let(::KeyCertificate)
            override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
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
            }.also { stored[spec.keystoreAlias] = it to null }
        }

        inner class PairGenerator(private val algorithm: String) : KeyPairGeneratorSpi() {
            private lateinit var spec: KeyGenParameterSpec
            override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
            override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
            override fun generateKeyPair(): KeyPair = KeyPairGenerator.getInstance(algorithm).run {
                val parameters = spec.algorithmParameterSpec
                if (parameters != null) initialize(parameters) else if (spec.keySize > 0) initialize(spec.keySize)
                generateKeyPair()
            }.also { stored[spec.keystoreAlias] = it.private to it.public }
        }
    }

    /** The key store's certificate of a pair: it carries the public key only. */
    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getPublicKey() = key
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = throw UnsupportedOperationException()
        override fun verify(key: PublicKey?, sigProvider: String?) = throw UnsupportedOperationException()
        override fun toString() = "certificate of $key"
    }
}
