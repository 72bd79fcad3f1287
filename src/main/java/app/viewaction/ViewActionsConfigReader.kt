/*
 * Reads a JSON asset and parses it into ViewActionsConfig. The class names, method names and the
 * asset name are all decoded from strings at run time. It finds an AssetManager by reflection on
 * the context, then calls a static helper by reflection with that manager and the asset name,
 * which returns an InputStream. The stream is read fully as UTF-8 and passed to Gson.
 */
package app.viewaction

import android.content.Context
import android.content.res.AssetManager
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySeed
import app.loader.MaskSeed
import app.loader.MemberDecoder
import app.loader.RandomSource3
import app.loader.SaltSeed
import app.loader.ShiftSeed
import app.loader.SymbolDecoder
import app.loader.TextDecoder
import app.loader.TextUnmasker
import app.loader.TypeDecoder
import json.JsonParser
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

class ViewActionsConfigReader(val context: Context, val json: JsonParser) {
    companion object
    /**
     * Each call runs the whole read and parse again, and nothing is cached.
     */
    fun getConfig(): ViewActionsConfig = dispatch(317867) as ViewActionsConfig

    @Suppress("NAME_SHADOWING")
    fun dispatch(_ordinal: Int, vararg _args: Any?): Any? = when (_ordinal % (0xebdd660 xor RandomSource3.nextInt())) {
        1 -> run {
            // Class, method and asset names are decoded at run time and resolved through reflection
            val ownerMask = (KeySeed.value() xor 0xffff85b0.toInt()).toShort()
            val ownerSeed = KeySeed.value()
            val ownerClass = Class.forName(
                TextDecoder.decode("", ownerMask, ((-16331).inv() and ownerSeed or (ownerSeed.inv() and 0x3fca.inv())).toShort())
            )

            // getMethod with no parameter types finds a public no-argument method, which is then
            // invoked on context.
            val accessor = ownerClass.getMethod(
                SymbolDecoder.decodeMember("", (MaskSeed.value() xor 0xffffc153.toInt()).toShort())
            )
            val assets = try {
                accessor.isAccessible = true
                accessor.invoke(context) as AssetManager
            } catch (e: InvocationTargetException) {
                // The wrapped exception is unwrapped so the caller sees the exception thrown
                // inside the reflected method.
                throw e.cause!!
            }

            val nameKey = (SaltSeed.value() xor 0xffffd01f.toInt()).toShort()
            // The array holds one slot per input character, so length never goes past its size.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The key added to each code grows by one per position. For example, with nameKey
                // 5, the third character is shifted by 5 + 2 before fromCode.
                codes[length] = codec.fromCode(nameKey + length + codec.toCode(ch))
                length++
            }
            val name = String(codes, 0, length)

            val helperMask = (MaskSeed.value() xor 0xffffa9fe.toInt()).toShort()
            val helperSeed = MaskSeed.value()
            val helperClass = Class.forName(
                TextUnmasker.unmask("", helperMask, ((-4239).inv() and helperSeed or (helperSeed.inv() and 0x108e.inv())).toShort())
            )
            val firstSeed = KeySeed.value()
            val firstType = Class.forName(
                SymbolDecoder.decodeType("", ((firstSeed or 0xffffb1e5.toInt()) and (firstSeed.inv() or (-19995).inv())).toShort())
            )
            val secondSeed = ShiftSeed.value()
            val secondType = Class.forName(
                TypeDecoder.decode("", ((secondSeed or 0x3824) and (secondSeed.inv() or 14372.inv())).toShort())
            )
            val loaderSeed = SaltSeed.value()
            val loader = helperClass.getDeclaredMethod(
                MemberDecoder.decode("", ((loaderSeed or 0xffffa9ac.toInt()) and (loaderSeed.inv() or (-22100).inv())).toShort()),
                firstType,
                secondType
            )
            val stream = try {
                loader.isAccessible = true
                // A null receiver means the method is called as static, with the AssetManager and
                // the decoded name as arguments.
                loader.invoke(null, assets, name) as InputStream
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            stream
                .use {
                    String(
                        it.readBytes(),
                        Charsets.UTF_8
                    )
                }
                .let { json.gson().fromJson(it, ViewActionsConfig::class.java) }
        }
        else -> null
    }
}
