/*
 * Handles the outcome of a token request after a key rotation and returns a logger that reflects
 * the result. A failed token is reported to the events sender. The code then reads a string from
 * the context's cipher provider and passes it to a method on the KeyManager. A successful token is
 * also reported through the sender, and its boolean answer picks the next step: false repeats that
 * failure-style handling, while true passes the storage alias to the KeyManager and saves a key
 * pair string with the signer's expiry date. Every member lookup and call goes through reflection,
 * and each InvocationTargetException is unwrapped so callers see the original exception.
 */
package credentials2

import app.keys.KeyManager
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.CharDecoder
import app.loader.KeySource
import app.loader.LiteralDecoder
import app.loader.MaskSource
import app.loader.NameDecoder
import app.loader.OffsetSource
import app.loader.SaltSource
import app.loader.SeedSource
import app.loader.ShiftSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import app.loader.TokenDecoder
import app.loader.ValueDecoder
import java.lang.reflect.InvocationTargetException
import u2f.registration.TokenResult

/**
 * Holds the events sender that receives success and failure reports and the KeyManager that the
 * reflective calls target; both are fixed at construction.
 */
class PostRotationUseCase(
    val repository: ValneRiaEventsSender,
    val rotationState: KeyManager
) {

    /**
     * A TokenSuccess is handed entirely to updateCredentialOnSuccess, and any other TokenResult
     * falls through to the failure branch, which always ends with NoOpLogger.
     */
    suspend operator fun invoke(
        token: TokenResult,
        context: CredentialContext
    ): LoggerProvider {
        if (token is TokenResult.TokenSuccess) {
            return updateCredentialOnSuccess(context, token)
        }

        // Failure is reported before any reflective work, so an error in the lookups below still
        // leaves the failure recorded.
        repository.onFailure(context.storage, context.keyProvider)

        // Class and method names below are resolved from encoded strings at runtime.
        val keyManager = rotationState
        val cipher = context.cipherProvider
        // Resolves a class and a no-argument method on it, which is then invoked on the cipher
        // provider; the result must be a String, or the cast below throws ClassCastException.
        val cipherClass = Class.forName(TextDecoder.decodeName("", (MaskSource.key() xor 0x4681).toShort()))
        val cipherMethod = cipherClass.getMethod(
            ValueDecoder.decodeText(
                "",
                (MaskSource.key() xor 0x15f2).toShort(),
                (MaskSource.key() xor 0x95e).toShort()
            )
        )
        val cipherResult: Any?
        try {
            // Only InvocationTargetException is caught here, so lookup or access errors propagate
            // unchanged.
            cipherMethod.isAccessible = true
            cipherResult = cipherMethod.invoke(cipher)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper, so it surfaces as if the method had been called directly.
            throw e.cause!!
        }
        val cipherText = cipherResult as String

        val t = Class.forName(TextDecoder.decodeLiteral("", (KeySource.key() xor -22303).toShort()))
        val parameterType = Class.forName(TextDecoder.decodeValue("", (ShiftSource.key() xor 0xffffef1c.toInt()).toShort()))
        // Finds a one-argument method whose parameter type was resolved by name, then calls it on
        // the KeyManager with the cipher string.
        val m = t.getMethod(
            StringDecoder.decodeText(
                "",
                (OffsetSource.key() xor -17556).toShort(),
                (OffsetSource.key() xor 0xffff8f9d.toInt()).toShort()
            ),
            parameterType
        )
        try {
            m.isAccessible = true
            m.invoke(keyManager, cipherText)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // NoOpLogger tells the caller that the failure outcome was handled.
        return LoggerProvider.NoOpLogger.INSTANCE
    }

    suspend fun updateCredentialOnSuccess(
        context: CredentialContext,
        token: TokenResult.TokenSuccess
    ): LoggerProvider {
        val storage = context.storage
        val storeHandler = context.keyProvider

        // Reads a string status from the token through a no-argument method found by reflection,
        // and this status is then passed to onSuccess with the storage and key provider.
        val tokenClass = Class.forName(TextDecoder.decodeText("", (SeedSource.key() xor 0x180d).toShort()))
        val statusMethod = tokenClass.getMethod(CharDecoder.decodeText("", (SaltSource.key() xor -620).toShort()))
        val statusResult: Any?
        try {
            statusMethod.isAccessible = true
            statusResult = statusMethod.invoke(token)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val successStatus = statusResult as String

        // The boolean from onSuccess chooses the branch: false reruns the failure-style cipher
        // handling, and true goes on to the alias call and key pair update.
        val isSuccess = repository.onSuccess(storage, storeHandler, successStatus)
        val keyManager = rotationState
        if (!isSuccess) {
            val cipher = context.cipherProvider
            val cipherClass = Class.forName(TextDecoder.decodeString("", (MaskSource.key() xor 0xd06).toShort()))
            val cipherMethod = cipherClass.getMethod(LiteralDecoder.decodeText("", (ShiftSource.key() xor -4744).toShort()))
            val cipherResult: Any?
            try {
                cipherMethod.isAccessible = true
                cipherResult = cipherMethod.invoke(cipher)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val cipherText = cipherResult as String

            val t = Class.forName(
                NameDecoder.decodeText(
                    "",
                    (ShiftSource.key() xor -8940).toShort(),
                    (ShiftSource.key() xor 0xffffdd09.toInt()).toShort()
                )
            )
            // Decodes the parameter type name one character at a time.
            val paramKey = (OffsetSource.key() xor 0xfffff0bd.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codePoints[index] = codec.encode(codec.decode(ch) - (index xor paramKey.toInt()))
                index++
            }
            // Only the first index entries are used, which matches the number of characters
            // actually read.
            val parameterType = Class.forName(String(codePoints, 0, index))
            val m = t.getMethod(
                SymbolDecoder.decodeText(
                    "",
                    (SaltSource.key() xor -2945).toShort(),
                    (SaltSource.key() xor -31194).toShort()
                ),
                parameterType
            )
            try {
                m.isAccessible = true
                m.invoke(keyManager, cipherText)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Even though the token succeeded, a false onSuccess result returns NoOpLogger, the
            // same as the failure path.
            return LoggerProvider.NoOpLogger.INSTANCE
        }

        // On confirmed success, the storage type's alias goes to a KeyManager method chosen by
        // reflection before the new key pair is saved.
        val keyAlias = context.storage.type.alias
        val t = Class.forName(TokenDecoder.decodeText("", (SlotTable.key() xor -31242).toShort()))
        val parameterType = Class.forName(
            SymbolDecoder.decodeString(
                "",
                (SaltSource.key() xor -1292).toShort(),
                (SaltSource.key() xor -26497).toShort()
            )
        )
        val m = t.getMethod(
            CharDecoder.decodeString(
                "",
                (SeedSource.key() xor 0x2cf6).toShort(),
                (SeedSource.key() xor 0x230).toShort()
            ),
            parameterType
        )
        try {
            m.isAccessible = true
            m.invoke(keyManager, keyAlias)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Gathers the expiry date from the signer and the key pair store from the storage type;
        // the key pair string itself comes from the cipher provider.
        val credential = context.storage
        val dateProvider = context.signer
        val cipher = context.cipherProvider
        val expDate = dateProvider.expiryDate
        val keyPairStore = credential.type
        val cipherClass = Class.forName(
            TokenDecoder.decodeString(
                "",
                (KeySource.key() xor -16949).toShort(),
                (KeySource.key() xor 0xffffeba3.toInt()).toShort()
            )
        )
        val keyPairMethod = cipherClass.getMethod(
            TokenDecoder.decodeChars(
                "",
                (KeySource.key() xor 0xffffc1fc.toInt()).toShort(),
                (KeySource.key() xor 0xffffbf38.toInt()).toShort()
            )
        )
        val keyPairResult: Any?
        try {
            keyPairMethod.isAccessible = true
            keyPairResult = keyPairMethod.invoke(cipher)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val keyPair = keyPairResult as String

        // The key pair is stored with the signer's expiry date only after the alias call above
        // returned without an exception.
        keyPairStore.saveKeyPair(keyPair, expDate)
        // ConsoleLogger is returned only on this fully successful path.
        return LoggerProvider.ConsoleLogger.INSTANCE
    }
}
