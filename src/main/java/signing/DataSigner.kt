/*
 * Wraps a java.security.Signature set up to sign with a private key taken from an AndroidKeyPair
 * through reflection. create builds the Signature from a decoded algorithm name, resolves the key
 * and an authentication flag by reflective calls, and returns the signer. authenticate hands the
 * Signature to a callback on the main thread only when that flag is set, and sign then feeds the
 * data and produces the signature, so the expected order is create, authenticate, then sign.
 */
package signing

import app.keys.AndroidKeyPair
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeyTable
import app.loader.NativeUtils
import app.loader.RandomSource2
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException
import java.security.PrivateKey
import java.security.Signature

internal class DataSigner private constructor(
    private val signature: Signature,
    private val requiresAuth: Boolean
) {

    /**
     * The callback runs on Dispatchers.Main; when requiresAuth is false nothing runs and the call
     * returns at once.
     */
    suspend fun authenticate(onAuthenticationRequired: suspend (Signature) -> Unit) {
        if (requiresAuth) {
            withContext(Dispatchers.Main) { onAuthenticationRequired(signature) }
        }
    }

    fun sign(data: ByteArray): ByteArray {
        // Signature.sign resets the object after signing, so each call signs exactly the bytes
        // passed to it.
        signature.update(data)
        return signature.sign()
    }

    companion object {
        fun create(authKey: AndroidKeyPair): DataSigner {
            // Decodes an obfuscated string literal character by character
            val offset = (KeyTable.current() xor -26795).toShort()
            val step = (KeyTable.current() xor -317).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val value = codec.readValue(ch)
                // Each output code is the read value plus index times step XORed with offset, so
                // the shift changes at every position.
                codes[index] = codec.writeValue((index * step xor offset.toInt()) + value)
                index++
            }
            // Only the first index entries are used, which is the count of characters the cursor
            // produced.
            val sig = Signature.getInstance(String(codes, 0, index))

            val keyClass = Class.forName(StringDecoder.decodeSimple("", (SlotTable.current() xor -2186).toShort()))
            val keyMethod = keyClass.getMethod(
                NativeUtils.decodeShifted(
                    "",
                    (RandomSource2.current() xor -9382).toShort(),
                    (RandomSource2.current() xor -2933).toShort()
                )
            )
            // Reflective call; the target's own exception is rethrown unwrapped
            val privateKey = try {
                keyMethod.isAccessible = true
                keyMethod.invoke(authKey)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Throws ClassCastException if the reflective result is not a PrivateKey; initSign has
            // to happen before any update.
            sig.initSign(privateKey as PrivateKey)

            val abstractKeyClass = Class.forName(StringDecoder.decodeSummed("", (RandomSource2.current() xor -665).toShort()))
            val authMethod = abstractKeyClass.getMethod(
                StringDecoder.decodeSubtracted("", (TimeSeedGenerator.current() xor -21324).toShort())
            )
            // The invoked method's result is cast to Boolean and becomes the flag that decides
            // whether authenticate runs its callback.
            val requiresAuth = try {
                authMethod.isAccessible = true
                authMethod.invoke(authKey)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Boolean
            return DataSigner(sig, requiresAuth)
        }
    }
}
