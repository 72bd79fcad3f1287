/*
 * Fetches an issuance package from the server and decrypts it with the authentication key pair.
 * invoke strips a prefix from the phase and sends the phase with the encoded public key to the
 * gateway. It then resolves the authentication and device key pairs by calling methods on the key
 * manager through reflection, passing alias values read from sessionHolder. Only the
 * authentication key drives the JWE codec that decrypts the package. Every intermediate value is
 * returned together in one IssuanceResult.
 */
package registration

import attribute.model.SignedTree
import credentials.IssuancePackageDecryption
import crypto.EncodedValue
import app.loader.DualKeyDecoder
import app.loader.KeyDecoder
import app.loader.PairDecoder
import app.loader.RandomSource3
import app.loader.SeedCounter
import guard.SeedGenerator
import codec.SeedProvider
import app.loader.SeedTable
import app.loader.StringDecoder
import issuance.api.IssuanceApiGateway
import issuance.api.TimedIssuancePackage
import java.lang.reflect.InvocationTargetException
import json.JsonParser
import app.issuance2.JweCodec
import app.keys.AndroidKeyPair
import app.keys.EcKeyPair
import app.keys.KeyManager
import app.log.Logging

class FetchIssuancePackageUseCase(
    private val apiClient: IssuanceApiGateway,
    private val sessionHolder: MinutiaeStore,
    private val cryptoEngine: KeyManager,
    private val settings: JsonParser
) {
    private val log by Logging.log()

    internal suspend operator fun invoke(
        phase: String,
        encodedPubKey: String
    ): IssuanceResult {

        // the logger is resolved here; nothing is written to it
        log
        // This shadows the parameter, so the stripped phase is the one that reaches the API call.
        val phase = phase.removePrefix(StringDecoder.decode("", (SeedTable.seed() xor 0xdb43).toShort()))
        // The public key is wrapped in EncodedValue and sent as its string form.
        val ephemeralKeyTag = EncodedValue(encodedPubKey).toString()

        // This suspends until the gateway answers, and any failure from the call propagates
        // unchanged.
        val body: TimedIssuancePackage =
            apiClient.fetchIssuancePackage(phase, ephemeralKeyTag)

        // both key pairs are looked up reflectively on the key manager
        val slotId = sessionHolder.authKey.value
        // The alias is wrapped in EncodedValue because the looked-up method takes a parameter of
        // the decoded alias type.
        val authAlias = EncodedValue(slotId)
        val authManagerClass = Class.forName(
            PairDecoder.decode(
                "",
                (SeedCounter.seed() xor 0xad50).toShort(),
                (SeedCounter.seed() xor 0xa959).toShort()
            )
        )
        val authAliasType = Class.forName(StringDecoder.decodeType("", (SeedProvider.seed() xor 0xd5b3).toShort()))
        val authKeyMethod = authManagerClass.getMethod(
            StringDecoder.decodeMember("", (RandomSource3.seed() xor 0xce99).toShort()),
            authAliasType
        )
        val authKeyResult = try {
            // Reflective access is enabled before the call so that invoke is not rejected on
            // visibility.
            authKeyMethod.isAccessible = true
            authKeyMethod.invoke(cryptoEngine, authAlias)
        } catch (e: InvocationTargetException) {
            // The reflection wrapper is discarded so callers see the key manager's own exception.
            // If the cause is null, the !! operator throws a NullPointerException instead.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the method returns anything other than an
        // EcKeyPair.
        val authKeyPair: EcKeyPair = authKeyResult as EcKeyPair

        val deviceAlias = sessionHolder.encKey.value
        val deviceKeyAlias = EncodedValue(deviceAlias)
        val deviceManagerClass = Class.forName(
            DualKeyDecoder.decode(
                "",
                (SeedGenerator.seed() xor 0xbdd0).toShort(),
                (SeedGenerator.seed() xor 0x9696).toShort()
            )
        )
        val deviceAliasType = Class.forName(StringDecoder.decodeClass("", (SeedGenerator.seed() xor 0xd718).toShort()))
        val deviceKeyMethod = deviceManagerClass.getMethod(
            KeyDecoder.decode("", (SeedCounter.seed() xor 0xb757).toShort()),
            deviceAliasType
        )
        val deviceKeyResult = try {
            deviceKeyMethod.isAccessible = true
            deviceKeyMethod.invoke(cryptoEngine, deviceKeyAlias)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This key pair only reaches the result and plays no part in decryption.
        val deviceKeyPair: AndroidKeyPair = deviceKeyResult as AndroidKeyPair

        // The codec is built from the authentication key pair, which must be resolved before this
        // point.
        val decryption =
            IssuancePackageDecryption(JweCodec(authKeyPair), settings)

        val issuancePkg = body.issuancePackage
        // decryptIssuancePackage yields a SignedTree, and its documentContent becomes the returned
        // tree string.
        val packageToken: SignedTree = decryption.decryptIssuancePackage(issuancePkg)
        val tree: String =
            packageToken.documentContent
        // The raw and timed packages and the decryption object are returned alongside the
        // decrypted tree.
        val result =
            IssuanceResult(
                authKeyPair = authKeyPair,
                deviceKeyPair = deviceKeyPair,
                tree = tree,
                issuancePackage = issuancePkg,
                timedIssuancePackage = body,
                decryption = decryption,
                packageToken = packageToken
            )
        return result
    }

}
