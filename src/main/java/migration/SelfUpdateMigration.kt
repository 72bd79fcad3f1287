/*
 * Runs one credential update against the issuing authority. It takes an auth key pair and a new
 * encryption key pair from the key store, picks the remote credential config that matches the
 * attributes' type, fetches the authority's JWKS and sends a data request that carries a keys
 * bundle built by the TokenSigner. Several classes and methods are resolved at run time from
 * decoded names and called through reflection, and each call unwraps InvocationTargetException.
 * The response, a decrypter built on the same encryption key pair and an auth key reference are
 * combined into a CredentialPackage, which is passed to the wallet's deleteCredential. Every step
 * consumes results of earlier ones, so the order matters.
 */
package migration

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.interfaces.ECPublicKey
import java.time.LocalDate
import java.util.Objects
import java.util.UUID

import issuance.update.ApiService
import issuance.update.Request as IssuanceRequest
import credentials.IssuancePackageDecryption
import network.ErrorHandler
import json.JsonParser
import network.RequestsLimitErrorHandler
import app.wallet2.ClientScope
import app.wallet2.StateResolver as CredentialConfigResolver
import app.wallet2.CredentialType
import crypto.EncodedValue
import crypto.ExtendedKeyHolder
import app.credentials.update.DataGroupFormatsSelector
import attribute.model.Content
import attribute.model.SignedTree
import issuance.api.IssuanceApiProvider
import app.auth.TokenSigner
import app.issuance2.JweCodec
import app.credential2.AuthKeyPair
import app.keys.KeyManager
import app.logging.Logger2
import app.config5.SettingsProvider

import codec.CodePointCursor
import app.loader.Glyph
import app.loader.MaskKey
import app.loader.OffsetKey
import app.loader.PadKey
import app.loader.SaltKey
import app.loader.ShiftKey
import app.loader.StepKey
import decoding.SwitchKey
import guard.TextCloak
import guard.TextGuard
import guard.TextLock
import app.loader.TextMask
import guard.TextSeal
import guard.TextShield
import guard.TextVeil
import app.loader.XorKey

import app.credential2.BiometryLevel
import app.credential2.CredentialPackage
import app.credential2.CredentialWallet

/**
 * Holds the collaborators that proceed uses: the wallet as the final target, pelvaTor for the
 * remote credential list, keyStore and issuanceKeysBundler as reflective call targets, and the
 * settings, JSON parser and error handlers that go into IssuanceApiProvider.
 */
internal class SelfUpdateMigration(
    @JvmField val wallet: CredentialWallet,
    @JvmField val pelvaTor: ClientScope,
    @JvmField val keyStore: KeyManager,
    @JvmField val issuanceKeysBundler: TokenSigner,
    @JvmField val json: JsonParser,
    @JvmField val settings: SettingsProvider,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val requestsLimitErrorHandler: RequestsLimitErrorHandler,
) {

    /**
     * Created once per instance by handing this instance to MigrationScopeFactory during
     * construction.
     */
    @JvmField
    val migrationHelper: Logger2 = MigrationScopeFactory.createScope(this)

    /**
     * Suspends only where the JWKS fetch or the data request suspends. Any exception from a
     * reflective call is rethrown as its underlying cause, so callers see the key store's or
     * signer's own exceptions.
     */
    suspend fun proceed(
        signingKeyPair: ExtendedKeyHolder,
        jurisdictionId: String,
        attributes: SignedTree,
        media: List<Content.EncodedContent>,
        authKeyHandle: EncodedValue,
        deviceId: UUID,
        userId: String,
        isCancelled: Boolean,
        biometricProtection: BiometryLevel
    ) {
        // Auth key pair for the given handle, looked up reflectively on the key store
        val keyStoreClass: Class<*> = Class.forName(
            TextShield.decipher(
                "",
                (SwitchKey.value() xor -25116).toShort(),
                (SwitchKey.value() xor -4043).toShort()
            )
        )
        // Parameter type for the auth key lookup, so that getMethod can select the overload that
        // takes the handle.
        val handleType: Class<*> = Class.forName(
            TextShield.unscramble(
                "",
                (SaltKey.value() xor 0xffffdd64.toInt()).toShort(),
                (SaltKey.value() xor -25229).toShort()
            )
        )
        // getMethod resolves only public methods, including inherited ones, and throws
        // NoSuchMethodException if the decoded name and handleType match none.
        val authKeyPairMethod: Method = keyStoreClass.getMethod(
            TextVeil.open("", (MaskKey.value() xor -18593).toShort()),
            handleType
        )
        val authKeyPair = (try {
            // Switches off access checks so that the invocation is not rejected by language access
            // rules.
            authKeyPairMethod.isAccessible = true
            authKeyPairMethod.invoke(keyStore, authKeyHandle)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception thrown inside the invoked method, not the reflection wrapper.
            throw e.cause!!
        }) as AuthKeyPair

        // Encryption key pair from the key store's key pairs
        val keyStoreType: Class<*> = Class.forName(TextMask.unmask("", (ShiftKey.value() xor -10050).toShort()))
        // Two decode parameters for the name of the key-pairs method. For the code point at index
        // i, the code becomes ((i * step) xor xorKey) + code. For example, i = 2, step = 3 and
        // xorKey = 1 add 7.
        val keyPairsNameXor = (OffsetKey.value() xor 0x3538).toShort()
        val keyPairsNameStep = (OffsetKey.value() xor 0x289f).toShort()
        // Sized to the source length, which bounds the decoded length because each source code
        // point yields one output code.
        val keyPairsNameCodes = IntArray("".length)
        val keyPairsNameCursor = CodePointCursor("")
        var keyPairsNameLength = 0
        while (keyPairsNameCursor.hasNext()) {
            val codePoint = keyPairsNameCursor.next()
            val glyph = Glyph.of(codePoint)
            val code = glyph.toCode(codePoint)
            keyPairsNameCodes[keyPairsNameLength] =
                glyph.fromCode(((keyPairsNameLength * keyPairsNameStep) xor keyPairsNameXor.toInt()) + code)
            keyPairsNameLength++
        }
        val keyPairsMethod: Method = keyStoreType.getMethod(String(keyPairsNameCodes, 0, keyPairsNameLength))
        // The no-argument method returns a KeyManager.KeyCreator, and createEncKey on it produces
        // the encryption key pair used for the bundle and the decrypter.
        val encKeyPair = ((try {
            keyPairsMethod.isAccessible = true
            keyPairsMethod.invoke(keyStore)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as KeyManager.KeyCreator).createEncKey()

        // Here each code has (i xor key) subtracted. For example, index 3 with key 5 subtracts 6.
        val encKeyPairTypeKey = (StepKey.value() xor -18670).toShort()
        val encKeyPairTypeCodes = IntArray("".length)
        val encKeyPairTypeCursor = CodePointCursor("")
        var encKeyPairTypeLength = 0
        while (encKeyPairTypeCursor.hasNext()) {
            val codePoint = encKeyPairTypeCursor.next()
            val glyph = Glyph.of(codePoint)
            encKeyPairTypeCodes[encKeyPairTypeLength] =
                glyph.fromCode(glyph.toCode(codePoint) - (encKeyPairTypeLength xor encKeyPairTypeKey.toInt()))
            encKeyPairTypeLength++
        }
        val encKeyPairType: Class<*> = Class.forName(String(encKeyPairTypeCodes, 0, encKeyPairTypeLength))
        val encKeyPairMethod: Method = encKeyPairType.getMethod(
            TextCloak.expose(
                "",
                (StepKey.value() xor 0xffffa9cb.toInt()).toShort(),
                (StepKey.value() xor -14170).toShort()
            )
        )
        // Calls a no-argument method on the fresh encryption key pair and discards its result. It
        // runs before the pair is used anywhere else.
        try {
            encKeyPairMethod.isAccessible = true
            encKeyPairMethod.invoke(encKeyPair)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Falls back to the given jurisdiction id when the attributes do not provide one
        val jurisdiction = try {
            attributes.documentSignature
        } catch (e: RuntimeException) {
            if (jurisdictionId.isBlank()) {
                throw IllegalStateException(
                    TextShield.decipher(
                        "",
                        (PadKey.value() xor 27828).toShort(),
                        (PadKey.value() xor 0x19c9).toShort()
                    )
                )
            }
            jurisdictionId
        }
        val documentType = attributes.documentType
        val credentialType = CredentialType(jurisdiction, documentType)
        Objects.toString(credentialType)

        val credentialConfigs = pelvaTor.get().remoteCredentials
        // Fails with a RuntimeException whose message ends with the unmatched credentialType when
        // no remote config has that type.
        val credentialConfig = CredentialConfigResolver.findByType(credentialConfigs, credentialType)
            ?: throw RuntimeException(
                TextShield.unscramble(
                    "",
                    (XorKey.value() xor -14875).toShort(),
                    (XorKey.value() xor 0xffffb036.toInt()).toShort()
                ) + credentialType
            )
        // Only the data groups that the selector picks from the config's accepted formats are
        // requested.
        val requestedDataGroups = DataGroupFormatsSelector.select(credentialConfig.acceptedFormats)
        Objects.toString(requestedDataGroups)

        // Device id, user id and signing key go into the API provider, so both the JWKS and the
        // data calls are built with them.
        val expectedDataGroups = AuthorizationProvider(deviceId, userId, signingKeyPair)
        val issuanceApiProvider =
            IssuanceApiProvider(settings, json, expectedDataGroups, errorHandler, requestsLimitErrorHandler)
        val issuingAuthorityUrl = credentialConfig.uris.issuingAuthority
        // The authority's key set is used twice: its encryption key goes into the bundle, and the
        // whole set goes to ApiService.
        val keySet = issuanceApiProvider.jwksApi(issuingAuthorityUrl).fetchJwks()

        val encryptionKey = keySet.encryptionKey
        val publicKey: ECPublicKey = encryptionKey.publicKey
        val keyId = encryptionKey.keyId

        // Keys bundle built reflectively by the issuance keys bundler
        val signerTypeKey = (ShiftKey.value() xor 0xfffff9cf.toInt()).toShort()
        val signerTypeCodes = IntArray("".length)
        val signerTypeCursor = CodePointCursor("")
        var signerTypeLength = 0
        while (signerTypeCursor.hasNext()) {
            val codePoint = signerTypeCursor.next()
            val glyph = Glyph.of(codePoint)
            val code = glyph.toCode(codePoint)
            signerTypeCodes[signerTypeLength] = glyph.fromCode(signerTypeKey + signerTypeKey + signerTypeLength + code)
            signerTypeLength++
        }
        val signerType: Class<*> = Class.forName(String(signerTypeCodes, 0, signerTypeLength))
        // These five parameter types must line up, in order, with the five arguments passed to
        // invoke below.
        val bundleParameterTypes = arrayOf<Class<*>>(
            Class.forName(TextVeil.unfold("", (SwitchKey.value() xor 0xffffea02.toInt()).toShort())),
            Class.forName(
                TextLock.unlock("", (PadKey.value() xor 0x2a87).toShort(), (PadKey.value() xor 0x24dd).toShort())
            ),
            Class.forName(TextVeil.decode("", (PadKey.value() xor 0x6ae2).toShort())),
            Class.forName(TextVeil.restore("", (PadKey.value() xor 0x39b6).toShort())),
            Class.forName(
                TextSeal.unseal("", (SwitchKey.value() xor -26445).toShort(), (SwitchKey.value() xor -16377).toShort())
            )
        )
        val bundleMethod: Method = signerType.getMethod(
            TextVeil.recover("", (ShiftKey.value() xor 0xffffac11.toInt()).toShort()),
            *bundleParameterTypes
        )
        val keysBundle = (try {
            bundleMethod.isAccessible = true
            // Argument order: auth key pair, encryption key pair, authority public key, its key
            // id, and user id. The result must be a String, otherwise the cast throws
            // ClassCastException.
            bundleMethod.invoke(issuanceKeysBundler, authKeyPair, encKeyPair, publicKey, keyId, userId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        val request = IssuanceRequest.DataRequest(attributes, media, keysBundle, requestedDataGroups)
        val issuingAuthorityApi = issuanceApiProvider.issuingAuthorityApi(issuingAuthorityUrl)
        val apiService = ApiService.create(keySet, issuingAuthorityApi, json)
        // A null response from fetchData ends the run with NullPointerException.
        val response = apiService.fetchData(request)!!

        // Decryption relies on the encryption key pair created above, the same one whose details
        // went into the keys bundle.
        val jweCodec = IssuancePackageDecryption(JweCodec(encKeyPair), json)

        val authKeyPairType: Class<*> = Class.forName(TextGuard.unwrap("", (XorKey.value() xor -1017).toShort()))
        val authPublicKeyMethod: Method =
            authKeyPairType.getMethod(TextShield.unpack("", (ShiftKey.value() xor -22337).toShort()))
        val authPublicKey = (try {
            authPublicKeyMethod.isAccessible = true
            authPublicKeyMethod.invoke(authKeyPair)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as ECPublicKey
        // The update's answer (TimedIssuancePackage) carries no token to read the key's expiry from:
        // it stays unknown, as for an unsigned auth certificate (AuthCertificate.Unsigned).
        val expirationDate: LocalDate? = null

        // The auth key reference is read through a method that getMethod resolves on a decoded
        // class name and that is then invoked on authKeyPair.
        val authKeyReferenceType: Class<*> = Class.forName(
            TextCloak.uncover(
                "",
                (SaltKey.value() xor 0xffffb7c3.toInt()).toShort(),
                (SaltKey.value() xor -10590).toShort()
            )
        )
        val authKeyReferenceMethod: Method = authKeyReferenceType.getMethod(
            TextGuard.reveal(
                "",
                (MaskKey.value() xor 0xffff89a8.toInt()).toShort(),
                (MaskKey.value() xor -6727).toShort()
            )
        )
        val authKeyReference = (try {
            authKeyReferenceMethod.isAccessible = true
            authKeyReferenceMethod.invoke(authKeyPair)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        // Rebuilds an AuthKeyPair from only the reference and the unknown expiry. This pair, not
        // the original one, goes into the package.
        val credentialPackage = AuthKeyPair(authKeyReference, expirationDate)
        // Combines the decrypted response path, the auth key data, the encryption key pair and the
        // caller's cancellation and biometry settings.
        val credential = CredentialPackage.create(
            response,
            jweCodec,
            credentialPackage,
            encKeyPair,
            isCancelled,
            biometricProtection
        )
        wallet.deleteCredential(credential)
    }

    companion object {
        /**
         * Performs the same JWKS fetch as proceed, for any provider and URL.
         */
        @JvmStatic
        suspend fun fetchKeySet(migration: SelfUpdateMigration, provider: IssuanceApiProvider, url: String) =
            provider.jwksApi(url).fetchJwks()
    }
}
