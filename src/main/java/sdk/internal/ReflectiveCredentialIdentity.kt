/*
 * Implements SaltedValue over an Attribute by reading three string getters through reflection.
 * Each property passes a fixed selector to dispatchReflective, and the branch it reaches depends
 * on RandomSource3. Each branch decodes a class name and a method name from seed values, then
 * invokeGetter calls that method on source. Nothing is cached, so every property read repeats the
 * lookup and the decoding.
 */
package sdk.internal

import activation.SaltedValue
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileFormat
import app.loader.ProtocolUtil
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import attribute.model.Attribute
import java.lang.reflect.InvocationTargetException

/**
 * Salt/value/id wrapper over an attribute.
 */
class ReflectiveCredentialIdentity(
    val source: Attribute
) : SaltedValue {

    private fun dispatchReflective(selector: Int, vararg args: Any?): Any? {
        // The branch follows the remainder of selector modulo (0xebdd660 xor RandomSource3.get()).
        // A remainder with no branch returns null.
        return when (selector % (0xebdd660 xor RandomSource3.get())) {
            5331 -> {
                // The two successive SeedSource values are the two keys for decoding the class
                // name. Their order matters.
                val typeCode = SeedSource.get()
                val typeShift = SeedSource.get()
                val type = Class.forName(
                    ProtocolUtil.decode("'@\rA", (typeCode xor 0x2372).toShort(), (typeShift xor 0x243a).toShort())
                )
                val nameCode = RandomSource3.get()
                val nameShift = RandomSource3.get()
                invokeGetter(
                    type,
                    ProtocolUtil.unmask("R", (nameCode xor -13521).toShort(), (nameShift xor -1935).toShort())
                ) as String?
            }
            5534 -> {
                // The class name here is decoded with a single SeedSource key, while the method
                // name gets a second SeedSource value.
                val type = Class.forName(StringDecoder.decode("Tm:n", (SeedSource.get() xor 0xc3).toShort()))
                val nameCode = SeedSource.get()
                invokeGetter(type, FileFormat.decode("[", (nameCode xor 0x78f1).toShort())) as String?
            }
            5004 -> {
                val first = (TimeSeedGenerator.get() xor 0xffff8e54.toInt()).toShort()
                val second = (TimeSeedGenerator.get() xor 0xffff8b9a.toInt()).toShort()
                val encoded = "\u000f&p#"
                val decoded = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // Each code is offset by first + index + second. For example, with first 3 and
                    // second 4, a code of 50 at index 1 becomes 58.
                    decoded[index] = codec.encode(first + index + codec.decode(c) + second)
                    index++
                }
                val type = Class.forName(String(decoded, 0, index))
                val nameCode = SeedSource.get()
                val nameShift = SeedSource.get()
                invokeGetter(
                    type,
                    TextUtils2.decode("w", (nameCode xor 0x223a).toShort(), (nameShift xor 0x724b).toShort())
                ) as String?
            }
            else -> null
        }
    }

    /** Calls the public no-argument method [name] of [type] on [source], unwrapping invocation failures. */
    private fun invokeGetter(type: Class<*>, name: String): Any? {
        // Only public methods, including inherited ones, are found. An absent name throws
        // NoSuchMethodException.
        val method = type.getMethod(name)
        return try {
            method.isAccessible = true
            method.invoke(source)
        } catch (e: InvocationTargetException) {
            // The exception raised inside the Attribute getter reaches the caller directly. `!!`
            // fails if there is no cause.
            throw e.cause!!
        }
    }

    /**
     * The non-null cast throws when the dispatch or the getter yields null. The same applies to
     * salt and value.
     */
    override val id: String get() = dispatchReflective(360266) as String

    override val salt: String get() = dispatchReflective(397989) as String

    override val value: String get() = dispatchReflective(127071) as String

}
