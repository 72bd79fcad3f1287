/*
 * Replaces the package of a stored credential. It looks up the existing credential by the package
 * id and throws if none is found. It keeps the old package's documentInfo, validates the new
 * package and revokes the credential in the store. Finally it passes the old documentInfo to a
 * KeyManager method found by reflection. Because validate runs first, a validation that throws
 * stops the call before anything is revoked.
 */
package credentials2

import app.credential2.CredentialPackage
import app.credential2.CredentialStore
import app.keys.KeyManager
import app.log.TopicLogger
import app.loader.CodePointReader
import app.loader.Glyph
import app.loader.KeySeed
import app.loader.MaskSeed
import app.loader.NameDecoder
import app.loader.ShiftSeed
import app.loader.StringDecoder
import codec.TableDecoder
import app.loader.TextDecoder
import java.lang.reflect.InvocationTargetException

class UpdateCredentialPackageUseCase(
    private val credentialStore: CredentialStore,
    private val keyRotator: ValidateCredentialPackageUseCase,
    private val authKeyProvider: KeyManager
) {

    suspend fun updateCredential(credentialPackage: CredentialPackage) {
        val logger = TopicLogger(TableDecoder.decode("", (KeySeed.value() xor 0x2632).toShort()))
            .forClass(
                UpdateCredentialPackageUseCase::class.java,
                TextDecoder.decode("", (MaskSeed.value() xor -11124).toShort())
            )
        credentialPackage.describe()
        // A missing credential ends the call through error(), which throws IllegalStateException
        // with the decoded prefix, the id and the decoded suffix.
        val existingCredential = credentialStore.findByMidUid(credentialPackage.id) ?: run {
            val id = credentialPackage.id
            // Decode the obfuscated message prefix
            val key = (MaskSeed.value() xor -24364).toShort()
            val step = (MaskSeed.value() xor -17311).toShort()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = Glyph.forCodePoint(codePoint)
                // Each character value is reduced by key plus its index, then by step, before it
                // is re-encoded.
                chars[length] = glyph.encode(glyph.decode(codePoint) - (key + length) - step)
                length++
            }
            val prefix = String(chars, 0, length)
            val suffixKey = (KeySeed.value() xor 0x484c).toShort()
            val suffix = StringDecoder.decodeWithStep("", suffixKey, (KeySeed.value() xor 0x53a4).toShort())
            error(prefix + id + suffix)
        }
        // This is read from the stored entry before validation and revocation run.
        val oldEncKeyPair = existingCredential.`package`.documentInfo

        keyRotator.validate(credentialPackage)
        credentialStore.revokeCredential(credentialPackage)

        // Hand the old key pair to a key manager method resolved by reflection
        val keyManagerClass = Class.forName(StringDecoder.decode("", (KeySeed.value() xor 0x3796).toShort()))
        // The parameter type is also resolved by name, so getMethod matches a one-argument method
        // that takes this class.
        val keyPairClass = Class.forName(
            NameDecoder.decodeWithStep(
                "",
                (ShiftSeed.value() xor -28798).toShort(),
                (ShiftSeed.value() xor -9587).toShort()
            )
        )
        val method = keyManagerClass.getMethod(
            TextDecoder.decodeWithStep(
                "",
                (KeySeed.value() xor 0x987).toShort(),
                (KeySeed.value() xor 0x75).toShort()
            ),
            keyPairClass
        )
        try {
            method.isAccessible = true
            // The return value of the reflected call is discarded.
            method.invoke(authKeyProvider, oldEncKeyPair)
        } catch (e: InvocationTargetException) {
            // The exception thrown by the KeyManager method is rethrown as is.
            throw e.cause!!
        }
    }
}
