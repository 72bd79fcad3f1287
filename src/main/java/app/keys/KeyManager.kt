/*
 * Manages two kinds of credential keys: pairs generated inside the Android key store and reached
 * by alias, and software EC pairs whose encoded halves are kept as strings in the
 * ecdhCachedKeyStore instance under two labels derived from one handle. KeyCreator makes new keys
 * and writes the cached EC halves, while KeyManager reads them back, removes them, or deletes
 * Android key store entries. getEncKey and removeKey need both labels present for a handle, so
 * createEncKey must have stored that handle first. clearAll empties the cache and deletes the
 * Android key store aliases that match its fixed pattern.
 */
package app.keys

import crypto.EncodedValue
import crypto.KeyHolder
import kotlin.text.Charsets
import kotlin.text.Regex
import app.result.bytesToString
import app.result.decodeString
import crypto.hash.sha256Bytes
import keystore.AliasHasher
import keystore.AliasNotFoundException
import keystore.EcKeyBundle
import keystore.KeyBundle
import keystore.KeyStoreWrapper
import keystore.ReflectiveLoader
import keystore.ReflectiveLoader.AliasLabels
import keystore.StrongBoxKeySpecs
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Collections

class KeyManager(
                  val androidKeyStore: KeyStoreWrapper,
                  val ecdhCachedKeyStore: ReflectiveLoader,
                  val aliasGenerator: AliasHasher
)
{

    /**
     * Built on the same two stores as this manager, so keys it creates are the ones the getters
     * here read back.
     */
    val creator = KeyCreator(androidKeyStore, ecdhCachedKeyStore)

    /**
     * Loads the pair stored under the handle's alias in the Android key store and wraps it.
     */
    fun getAuthKey(authKeyHandle: EncodedValue): AndroidKeyPair = AndroidKeyPair(androidKeyStore.loadBundle(authKeyHandle))

    /**
     * Auth keys are made in the Android key store (KeyCreator.createAuthKey), which keeps them under
     * their alias; storing the handle loads the pair back as getAuthKey will, so a missing key fails here.
     */
    fun storeAuthKey(authKeyHandle: EncodedValue) {
        androidKeyStore.loadBundle(authKeyHandle)
    }

    /**
     * Uses the fixed alias device_key: an existing entry is reused, otherwise a pair is generated
     * in the Android key store with a spec built without biometric protection, so repeated calls
     * return the same key.
     */
    fun getDeviceKey(): NonSecureKeyPair {
        val bundle = EncodedValue("device_key").run {
            if (androidKeyStore.keyStore.containsAlias(this.value))
                androidKeyStore.loadBundle(this)
             else
                StrongBoxKeySpecs.createStrongBoxSpec(androidKeyStore.contextHolder.context, false, this).let { keySpec ->
                    KeyPairGenerator.getInstance(keySpec.algorithm, "AndroidKeyStore").apply {
                        // The generator must be initialised with the spec before generateKeyPair,
                        // or it has no parameters to generate from.
                        initialize(keySpec.spec)
                    }.generateKeyPair().let {
                        KeyBundle(it, this)
                    }
                }
        }
        return NonSecureKeyPair(bundle)
    }


    /**
     * Both labels must exist: the alias label holds the PKCS8 private key and the key label the
     * X509 public key, matching how createEncKey stores them.
     */
    fun getEncKey(encKeyHandle: EncodedValue): EcKeyPair {
        if (!(ecdhCachedKeyStore.instance.contains(AliasLabels.formatKey(encKeyHandle)) &&
                ecdhCachedKeyStore.instance.contains(AliasLabels.formatAlias(encKeyHandle))))
            throw AliasNotFoundException(encKeyHandle)
        val factory = KeyFactory.getInstance("EC")
        // The contains check above guarantees both lookups find an entry; x is the private half
        // and y the public half.
        val x = decodeString(ecdhCachedKeyStore.instance[AliasLabels.formatAlias(encKeyHandle)]!!)
        val y = decodeString(ecdhCachedKeyStore.instance[AliasLabels.formatKey(encKeyHandle)]!!)
        val bundle = EcKeyBundle(
                KeyPair(
                        factory.generatePublic(X509EncodedKeySpec(y)),
                        factory.generatePrivate(PKCS8EncodedKeySpec(x))
                )
                ,
                encKeyHandle
        )
        return EcKeyPair(bundle)
    }

    /**
     * The holder's id is the handle; if either label is missing nothing is removed and
     * AliasNotFoundException is thrown.
     */
    fun removeKey(keyHolder: KeyHolder) {
        val handle = EncodedValue(keyHolder.getId())
        if (!(ecdhCachedKeyStore.instance.contains(AliasLabels.formatKey(handle)) &&
                ecdhCachedKeyStore.instance.contains(AliasLabels.formatAlias(handle))))
            throw AliasNotFoundException(handle)
        ecdhCachedKeyStore.instance.remove(AliasLabels.formatAlias(handle))
        ecdhCachedKeyStore.instance.remove(AliasLabels.formatKey(handle))
    }

    fun deleteKeyByName(name: String) {
        // Only finds keys stored under the hashed alias: the UTF-8 bytes of the name go through
        // aliasGenerator.hashAlias before deleteEntry.
        EncodedValue(aliasGenerator.hashAlias(name.toByteArray(Charsets.UTF_8))).run { androidKeyStore.keyStore.deleteEntry(value) }
    }
    fun clearAll(){
        ecdhCachedKeyStore.instance.removeAll()
        // Builds the pattern (u2f|device_key); toRegex().toString() returns each name unchanged,
        // so the names are used as written, not escaped.
        setOf("u2f", "device_key").asIterable()
                .joinToString("|", "(", ")") { it.toRegex().toString() }
                .let {
                    Regex(it).run {
                        // Regex.matches needs the whole alias to match, so an alias is deleted
                        // only if it equals u2f or device_key exactly.
                        Collections.list(androidKeyStore.keyStore.aliases())
                                .filter (this::matches)
                                .forEach(androidKeyStore.keyStore::deleteEntry)
                    }
                }

    }

    /** Makes a credential's authentication key, with or without biometric protection. */
    interface AuthKeyFactory {
        fun createAuthKey(biometricProtected: Boolean): AndroidKeyPair
    }

    /**
     * Creates keys: authentication keys in the Android key store, and software EC pairs, of which
     * createEncKey also writes both halves to the cache.
     */
    class KeyCreator(val androidKeyStore: KeyStoreWrapper,
                     val ecdhCachedKeyStore: ReflectiveLoader ) : AuthKeyFactory {
        /**
         * The alias is u2f_ followed by the encoded SHA-256 of 32 fresh random bytes, so every
         * call makes a new key instead of reusing one.
         */
        override fun createAuthKey(useBiometricProtection: Boolean): AndroidKeyPair =
                SecureRandom.getInstanceStrong().run {
                    ByteArray(32).let {
                        nextBytes(it)
                        "u2f_"+bytesToString(it.sha256Bytes())
                    }
                }
                        .let(::EncodedValue)
                        .run {
                            StrongBoxKeySpecs.createStrongBoxSpec(androidKeyStore.contextHolder.context, useBiometricProtection, this).let { keySpec ->
                                KeyPairGenerator.getInstance(
                                        keySpec.algorithm, "AndroidKeyStore"
                                )
                                        .apply {
                                            initialize(keySpec.spec)
                                        }.let {
                                            // this@run is the EncodedValue alias from the outer
                                            // run, not the generator.
                                            KeyBundle(it.generateKeyPair(), this@run)
                                        }.run(::AndroidKeyPair)
                            }

                        }

        /**
         * Generates a secp256r1 pair in software, names it from its public key, and stores the
         * private half under the alias label and the public half under the key label, the layout
         * getEncKey and removeKey check for.
         */
        fun createEncKey(): EcKeyPair {
            val spec = ECGenParameterSpec("secp256r1")
            val kpg: KeyPairGenerator = KeyPairGenerator.getInstance("EC")
            kpg.initialize(spec)
            val bundle = kpg.generateKeyPair().let {
                EncodedValue.factory.fromPublicKey(it.public)
                        .let { bundle ->
                            EcKeyBundle(it, bundle)
                        }
            }
            ecdhCachedKeyStore.instance.put(AliasLabels.formatAlias(EncodedValue(bundle.alias)), bytesToString(bundle.privateKey.encoded))
            ecdhCachedKeyStore.instance.put(AliasLabels.formatKey(EncodedValue(bundle.alias)), bytesToString(bundle.publicKey.encoded))
            return EcKeyPair(bundle)
        }

        /**
         * Same generation as createEncKey, but nothing goes into the cache, so getEncKey cannot
         * find this pair later.
         */
        fun createEcKeyPair(): EcKeyPairCopy  {
            val spec = ECGenParameterSpec("secp256r1")
            val kpg: KeyPairGenerator = KeyPairGenerator.getInstance("EC")
            kpg.initialize(spec)
            return kpg.generateKeyPair().let {
                EcKeyBundle(
                        it,
                        EncodedValue.factory.fromPublicKey(it.public)
                )
            }.run(::EcKeyPairCopy)
        }
    }

    companion object
}
