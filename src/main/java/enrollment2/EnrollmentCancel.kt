/*
 * Cancels an enrollment by reflectively calling, in order, a method on the engine, a method on the
 * cleaner, then a method on the context that yields another Context, on which it calls a method
 * with a newly built Intent. Each step resolves its class and method names at runtime before the
 * call. Each call unwraps InvocationTargetException, so callers see the invoked method's own
 * exception. An exception at any step stops all later steps.
 */
package enrollment2

import android.content.Context
import android.content.Intent
import enrollment.EnrollmentCleaner
import enrollment.IpvEngine
import java.lang.reflect.InvocationTargetException
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileFormat
import app.loader.KeyTable
import app.loader.NativeUtils
import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.SeedSource
import loader.SeedSource2
import loader.SeedSource3
import app.loader.StringDecoder
import app.loader.TextUtils2

class EnrollmentCancel(
    private val context: Context,
    private val ipvEngine: IpvEngine,
    private val registrationCleaner: EnrollmentCleaner,
) {

    // Class and member names are resolved at runtime from encoded strings and invoked reflectively.
    fun cancel() {
        // getMethod with no parameter types finds a public no-argument method, which is then
        // invoked on ipvEngine.
        val ipvEngineClass = Class.forName(
            KeyTable.decode("", (RandomSource.next() xor 0x5cc7).toShort())
        )
        val ipvEngineMethod = ipvEngineClass.getMethod(
            FileFormat.decodeChars(
                "",
                (RandomSource2.next() xor 0xffffbb6b.toInt()).toShort(),
                (RandomSource2.next() xor 0xffffbe6f.toInt()).toShort()
            )
        )
        try {
            ipvEngineMethod.isAccessible = true
            ipvEngineMethod.invoke(ipvEngine)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }

        // Same pattern for the cleaner, reached only after the engine call returned normally.
        val cleanerClass = Class.forName(
            KeyTable.decodeAlt("", (SeedSource.next() xor 0xffffb3c1.toInt()).toShort())
        )
        val cleanerMethod = cleanerClass.getMethod(
            StringDecoder.decode("", (RandomSource2.next() xor 0xfffff53e.toInt()).toShort())
        )
        try {
            cleanerMethod.isAccessible = true
            cleanerMethod.invoke(registrationCleaner)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val nameKey = (RandomSource2.next() xor 0xffffe207.toInt()).toShort()
        // The array is sized to the encoded text, while index counts the characters actually
        // produced, and only that prefix becomes the class name.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val keys = KeyTable.keys
            // Each code is shifted down by the table key at index modulo the table size, XORed
            // with nameKey plus index, so the key cycles through the table and changes with
            // position.
            codes[index] = codec.fromCode(code - (keys[index % keys.size].toInt() xor (nameKey + index)))
            index++
        }
        val contextClass = Class.forName(String(codes, 0, index))
        val firstKey = RandomSource.next()
        val secondKey = RandomSource.next()
        val contextMethod = contextClass.getMethod(
            NativeUtils.decodeWithKey(
                "",
                (firstKey xor 0x42ec).toShort(),
                (secondKey xor 0x46ad).toShort()
            )
        )
        val targetContext = try {
            contextMethod.isAccessible = true
            // The result is cast to Context, so a non-Context return value fails with
            // ClassCastException.
            contextMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Context

        // The Intent gets only a decoded action here, with no component or extras set.
        val i = Intent()
        val actionKey = (SeedSource2.next() xor 0x1324).toShort()
        i.action =
            StringDecoder.decodeChars(
                "",
                actionKey,
                (SeedSource2.next() xor 0x78e7).toShort()
            )

        val receiverKey = SeedSource3.next()
        val receiverClass = Class.forName(
            TextUtils2.decodeName(
                "",
                (receiverKey xor 0xffff8dfb.toInt()).toShort(),
                (SeedSource3.next() xor 0xffff84e9.toInt()).toShort()
            )
        )
        val parameterKey = (RandomSource3.next() xor 0xffffb4d7.toInt()).toShort()
        val parameterClass = Class.forName(
            TextUtils2.decodeText(
                "",
                parameterKey,
                (RandomSource3.next() xor 0xffff8c62.toInt()).toShort()
            )
        )
        // Looked up with one parameter of the decoded parameter class, so it is invoked with
        // targetContext as receiver and the Intent as its argument.
        val startMethod = receiverClass.getMethod(
            KeyTable.decodeDoubled("", (RandomSource3.next() xor 0xffffd08a.toInt()).toShort()),
            parameterClass
        )
        try {
            startMethod.isAccessible = true
            startMethod.invoke(targetContext, i)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    companion object {
        const val TAG = ""
    }
}
