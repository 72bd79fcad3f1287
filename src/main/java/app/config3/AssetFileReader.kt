/*
 * Reads a named asset into a UTF-8 string, reaching both the asset manager and the stream opener
 * through reflection. readAsset rebuilds a class name and a no-argument getter name from keyed
 * character codes, then calls that getter on the held Context to get the manager. It then resolves
 * a static two-parameter opener the same way and passes it the manager and the file name.
 * Reflection wrappers are unwrapped, so the callee's own exception reaches the caller.
 */
package app.config3

import android.content.Context
import android.content.res.AssetManager
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.DualKeyDecoder
import app.loader.KeyTable
import app.loader.MaskSource
import app.loader.NameDecoder
import app.loader.RandomSource
import app.loader.SaltTable
import app.loader.SeedSource
import app.loader.StringDecoder

class AssetFileReader(
    private val context: Context,
) : AssetReader {

    override fun readAsset(fileName: String): String {
        // The asset manager getter is looked up through encoded class and method names
        val contextType = Class.forName(StringDecoder.decode("", (KeyTable.key() xor 0x3012).toShort()))
        val nameKey = (RandomSource.key() xor -32623).toShort()
        val stepKey = (RandomSource.key() xor 0xffffced8.toInt()).toShort()
        val getterChars = IntArray("".length)
        val getterCursor = CharCursor("")
        var getterLength = 0
        while (getterCursor.hasNext()) {
            val ch = getterCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            // Each character's mask depends on its position: the base key XOR (position times the
            // step key), added to that character's code.
            val mask = nameKey.toInt() xor (getterLength * stepKey)
            getterChars[getterLength] = codec.fromCode(mask + code)
            getterLength++
        }
        val getter = contextType.getMethod(String(getterChars, 0, getterLength))
        val manager: AssetManager? = try {
            // Allows the call to go through even if the resolved getter is not public.
            getter.isAccessible = true
            getter.invoke(context) as AssetManager?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // The stream is opened by a static method taking the asset manager and the file name
        val openerType = Class.forName(NameDecoder.decode("", (KeyTable.key() xor 0xf).toShort()))
        // The types must match the opener's declared parameters exactly and in order, or
        // getDeclaredMethod throws NoSuchMethodException.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                DualKeyDecoder.decode(
                    "",
                    (SeedSource.key() xor -22757).toShort(),
                    (SeedSource.key() xor 0xffffd509.toInt()).toShort()
                )
            ),
            Class.forName(NameDecoder.unscramble("", (SaltTable.key() xor -9435).toShort()))
        )
        val openerKey = (MaskSource.key() xor -23275).toShort()
        val openerChars = IntArray("".length)
        val openerCursor = CharCursor("")
        var openerLength = 0
        while (openerCursor.hasNext()) {
            val ch = openerCursor.next()
            val codec = CharCodec.forChar(ch)
            // Unlike the getter loop, each code here is shifted down by the key plus its position
            // instead of being offset by an XOR mask.
            openerChars[openerLength] = codec.fromCode(codec.toCode(ch) - (openerKey + openerLength))
            openerLength++
        }
        // getDeclaredMethod finds only methods declared on that class itself, not inherited ones.
        val opener = openerType.getDeclaredMethod(String(openerChars, 0, openerLength), *parameterTypes)
        val inputStream = try {
            opener.isAccessible = true
            // The receiver is null because the opener is static; manager is passed on as-is even
            // if the getter returned null.
            opener.invoke(null, manager, fileName) as InputStream
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // use closes the stream even when reading throws; the whole asset is buffered before
        // decoding.
        return inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
