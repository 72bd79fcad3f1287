/*
 * Implements KeyProvider over an AndroidKeyPair by calling its methods through reflection, with
 * the class and method names decoded at call time. Each key accessor passes a fixed selector to
 * dispatchKeyPair, and the branch it reaches depends on RandomSource3. The reflective branches all
 * go through invokeGetter, which always targets keyStore. getKeyPair re-enters the dispatcher
 * twice, once for each half of the pair. verifyKeys is the only member that uses keyPairProvider.
 */
package sdk.internal

import app.credential2.AuthKeyPairStore
import app.domain.AuthKeyStatus
import app.keys.AndroidKeyPair
import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.MersenneTwister
import app.loader.RandomSource3
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator
import app.wallet.KeyProvider
import java.lang.reflect.InvocationTargetException
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.ECPublicKey

/**
 * Adapter exposing AndroidKeyPair as KeyProvider.
 */
class AuthKeyPairAuthenticatorAdapter(
    val keyPairProvider: AuthKeyPairStore,
    val keyStore: AndroidKeyPair
) : KeyProvider {

    private fun dispatchKeyPair(selector: Int, vararg args: Any?): Any? {
        // The branch is picked by the remainder of selector divided by (0xebdd660 xor
        // RandomSource3.get()), so which branch a selector reaches rests on that source. Any
        // remainder without a branch yields null.
        return when (selector % (0xebdd660 xor RandomSource3.get())) {
            5710 -> {
                val type = Class.forName(
                    StringDecoder.reveal("`k7k", (TimeSeedGenerator.get() xor 0xffffe812.toInt()).toShort())
                )
                // The two decode keys come from successive MersenneTwister calls, so they depend
                // on the order in which those calls are made.
                val first = (MersenneTwister.get() xor 0xffffb828.toInt()).toShort()
                val nameShift = MersenneTwister.get()
                invokeGetter(type, ArchiveUtil.decode("M", first, (nameShift xor -21032).toShort())) as Boolean
            }
            // Each half runs its own dispatch through getPublicKey and getPrivateKey, so the pair
            // costs two reflective lookups.
            4532 -> KeyPair(getPublicKey(), getPrivateKey())
            4298 -> {
                val first = (MersenneTwister.get() xor -21459).toShort()
                val second = (MersenneTwister.get() xor -13261).toShort()
                val encoded = "\u001e)t)"
                val decoded = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                // Each char goes through the codec chosen for it, is shifted by second minus
                // (first + index), and is converted back. For example, with first 5 and second 9,
                // a decoded value of 100 at index 2 becomes 100 - 7 + 9 = 102.
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    decoded[index] = codec.encode(codec.decode(c) - (first + index) + second)
                    index++
                }
                val type = Class.forName(String(decoded, 0, index))
                invokeGetter(
                    type,
                    StringDecoder.unscramble("L\u0018", (RandomSource3.get() xor 0xffffceb7.toInt()).toShort())
                ) as PrivateKey?
            }
            3666 -> {
                val first = (TimeSeedGenerator.get() xor -18460).toShort()
                val second = (TimeSeedGenerator.get() xor 0xffff94b4.toInt()).toShort()
                val encoded = ")L/{"
                val decoded = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // `index * second` is computed before the xor with first. At index 0 the added
                    // offset is first, and at index 1 it is second xor first.
                    decoded[index] = codec.encode((index * second xor first.toInt()) + codec.decode(c))
                    index++
                }
                val type = Class.forName(String(decoded, 0, index))
                val nameCode = MersenneTwister.get()
                // The cast allows null. getPublicKey's non-null cast then throws if the getter
                // returns null.
                invokeGetter(type, StringDecoder.unmask("|@", (nameCode xor -2044).toShort())) as ECPublicKey?
            }
            else -> null
        }
    }

    /** Calls the public no-argument method [name] of [type] on [keyStore], unwrapping invocation failures. */
    private fun invokeGetter(type: Class<*>, name: String): Any? {
        // getMethod only finds public methods, including inherited ones. A missing name throws
        // NoSuchMethodException out of this method.
        val method = type.getMethod(name)
        return try {
            method.isAccessible = true
            method.invoke(keyStore)
        } catch (e: InvocationTargetException) {
            // This rethrows the exception raised inside keyStore instead of the reflective
            // wrapper. `!!` throws NullPointerException when the wrapper has no cause.
            throw e.cause!!
        }
    }

    override fun getPublicKey(): PublicKey = dispatchKeyPair(686143) as PublicKey

    override suspend fun verifyKeys(): Boolean {
        val status = keyPairProvider.loadKeyPair()
        // The result is true only for the EXPIRED status. Every other status returns false.
        return status == AuthKeyStatus.EXPIRED
    }

    override fun getPrivateKey(): PrivateKey = dispatchKeyPair(883104) as PrivateKey

    override fun getKeyPair(): KeyPair = dispatchKeyPair(200861) as KeyPair

    override fun isHardwareBacked(): Boolean = dispatchKeyPair(744281) as Boolean

}
