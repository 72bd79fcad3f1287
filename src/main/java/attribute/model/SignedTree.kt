/*
 * Holds a signed attribute tree: a content type, a signature and a TreeRoot, all serialized by
 * Gson. The document id, type, signature and content accessors each look up one attribute in the
 * tree by a name decoded at runtime. Each then loads a class and a no-argument getter by decoded
 * names and calls that getter on the attribute through reflection. findAttachment does the lookup
 * through SignedTreeFilter.findNode. Every accessor call repeats the whole lookup, because nothing
 * is cached.
 */
package attribute.model

import com.google.gson.annotations.SerializedName
import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.FileFormat
import app.loader.FileLoader
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.RandomSource
import app.loader.RandomSource2
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SizeSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

data class SignedTree(
    @SerializedName("contentType") val contentType: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("tree") val tree: TreeRoot

) {
    /**
     * Finds an attribute by a decoded id and builds a class name from codes computed per
     * character. It then invokes that class's public no-argument getter on the attribute and
     * returns the result.
     */
    fun getDocumentId(): String {
        val attrId = findAttachment(
            NativeUtils.decodeShifted(
                "",
                (23929 xor SeedSource.nextInt()).toShort(),
                (3345 xor SeedSource.nextInt()).toShort()
            )
        )
        // the class name is decoded character by character
        val key = (-7575 xor SizeSource.getSize()).toShort()
        // codes is sized to the input length, so the loop fills at most one code per character,
        // and index ends as the used length passed to String(codes, 0, index).
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val value = codec.decode(ch)
            // The value passed to encode combines the key twice, the position index and the
            // decoded character value.
            codes[index] = codec.encode(key + key + index + value)
            index++
        }
        // If the built name matches no loadable class, Class.forName throws
        // ClassNotFoundException.
        val idType: Class<*> = Class.forName(String(codes, 0, index))
        val getId: Method = idType.getMethod(
            StringDecoder.decodeSubtracted(
                "",
                (-10839 xor RandomSource2.nextInt()).toShort()
            )
        )
        val result = try {
            // isAccessible is set before invoke so that reflection access checks on the getter are
            // suppressed.
            getId.isAccessible = true
            getId.invoke(attrId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the getter, so callers see that error rather
            // than the reflection wrapper; if the wrapper has no cause, the !! throws
            // NullPointerException.
            throw e.cause!!
        }
        // The target type is non-null, so this cast fails on a null result as well as on any
        // non-String result.
        return result as String
    }

    /**
     * Follows the same lookup-then-reflect path as getDocumentId, but the class name comes from a
     * single decode call instead of the per-character loop.
     */
    val documentType: String
        get() {
            val attrId = findAttachment(
                ArchiveUtil.decodeString(
                    "",
                    (-20028 xor TimeSeedGenerator.nextInt()).toShort(),
                    (-20675 xor TimeSeedGenerator.nextInt()).toShort()
                )
            )
            val idType: Class<*> =
                Class.forName(
                    StringDecoder.decodeShifted(
                        "",
                        (-3063 xor TimeSeedGenerator.nextInt()).toShort()
                    )
                )
            val getId: Method =
                idType.getMethod(
                    StringDecoder.decodeIndexed(
                        "",
                        (-399 xor RandomSource3.nextInt3()).toShort()
                    )
                )
            val result = try {
                getId.isAccessible = true
                getId.invoke(attrId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return result as String
        }
    /**
     * Follows the same path as getDocumentId, except that the value passed to encode in the loop
     * adds the key three times instead of twice.
     */
    val documentSignature: String
        get() {
            val attrId = findAttachment(
                FileLoader.decodeString(
                    "",
                    (-12500 xor MersenneTwister.nextInt()).toShort(),
                    (-26223 xor MersenneTwister.nextInt()).toShort()
                )
            )
            // the class name is decoded character by character
            val key = (30997 xor SeedSource.nextInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val value = codec.decode(ch)
                codes[index] = codec.encode(key + key + key + index + value)
                index++
            }
            val idType: Class<*> = Class.forName(String(codes, 0, index))
            val getId: Method =
                idType.getMethod(
                    FileFormat.decodeXorChars(
                        "",
                        (-15935 xor SlotTable.resolveClassHash()).toShort()
                    )
                )
            val result = try {
                getId.isAccessible = true
                getId.invoke(attrId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return result as String
        }
    /**
     * Follows the same path as documentType, with its own decoded attribute name, class name and
     * getter name.
     */
    val documentContent: String
        get() {
            val attrId = findAttachment(
                TextUtils2.decodeShifted(
                    "",
                    (-1258 xor RandomSource2.nextInt()).toShort()
                )
            )
            val idType = Class.forName(
                NativeUtils.decodeWithKey(
                    "",
                    (2190 xor RandomSource.nextInt2()).toShort(),
                    (843 xor RandomSource.nextInt2()).toShort()
                )
            )
            val getId: Method =
                idType.getMethod(
                    FileFormat.decodeChars(
                        "",
                        (-19219 xor SlotTable.resolveClassHash()).toShort(),
                        (-29577 xor SlotTable.resolveClassHash()).toShort()
                    )
                )
            val result = try {
                getId.isAccessible = true
                getId.invoke(attrId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return result as String
        }

    /**
     * Searches the whole tree from tree.root, and the first match in left-then-right order wins; a
     * matching node that is not an Attribute fails the cast with ClassCastException.
     */
    fun findAttachment(attrId: String): Attribute {
        val node = SignedTreeFilter().findNode(tree.root, attrId)
        if (node != null) {
            return node as Attribute
        }
        // A missing id ends in an unchecked RuntimeException whose message includes the requested
        // id.
        throw RuntimeException(
            (
                "" +
                attrId +
                ""
            )
        )
    }

    /**
     * Joins the content type, the signature and the tree's own toString, so any HashNode in the
     * tree prints in its Redacted form.
     */
    override fun toString(): String {
        return "" + contentType + "" + signature + "" + tree + ""
    }

    companion object {
        /**
         * A shared placeholder built from empty strings and one empty Attribute; empty returns
         * this same instance on every call.
         */
        private val EMPTY = SignedTree("", "", attribute.model.TreeRoot("", "", attribute.model.Attribute("", "", "")))
        val empty: SignedTree
            get() = EMPTY
    }
}
