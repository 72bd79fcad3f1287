/*
 * Computes a string hash for a tree node, recursing through forks so the root's result depends on
 * every leaf beneath it. Forks hash the joined hashes of their children, and Attribute leaves hash
 * their id, timestamp and raw content read by reflection. Detached leaves are checked against the
 * supplied raw content, and HashNode leaves pass their stored hash through. hashNode is the entry
 * point and dispatchHash does the work; a selector whose remainder against the
 * RandomSource3-derived divisor is not 1 yields null.
 */
package attribute.model

import crypto.hash.HashFactory
import app.issuance2.ContentNotFoundException
import app.issuance2.HashMismatchException
import app.loader.ArchiveUtil
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.CodePointCodec
import app.loader.FileFormat
import app.loader.MersenneTwister
import app.loader.OffsetSource
import app.loader.RandomSource
import app.loader.RandomSource3
import app.loader.SeedSource
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TextDecoder
import app.loader.TimeSeedGenerator
import app.result.bytesToString
import java.lang.reflect.InvocationTargetException

object HashCalculator {
    /**
     * 节点哈希计算路由
     * 哈希值 = HashFactory.ofString(拼接内容)
     *
     * @return 当前节点计算出的哈希值
     */
    fun dispatchHash(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
            1 -> {
                val node = args[0] as TreeNode
                val rawContents = args[1] as Array<Content.RawContent>
                val hash = when (node) {
                    /** AttributeFork 哈希计算路由 */
                    is AttributeFork -> {
                        // A fork with no left child makes dispatchHash return an empty string at
                        // once, whatever its right child holds, and HashFactory is never called.
                        val left = node.getLeft()
                        val right = node.getRight()

                        // With both children, the two child hashes are joined with a separator and
                        // hashed again. With only a left child, joinToString on one element yields
                        // that hash alone, so the fork rehashes its left child's hash.
                        val joinedString = if (left != null && right != null) {
                            val leftHash = hashNode(left, rawContents)
                            val rightHash = hashNode(right, rawContents)
                            listOf(leftHash, rightHash).joinToString(StringDecoder.decodeSubtracted("", (SlotTable.resolveClassHash() xor 0xffffd999.toInt()).toShort()))
                        } else if (left != null) {
                            val leftHash = hashNode(left, rawContents)
                            listOf(leftHash).joinToString(ArchiveUtil.decodeString("", (SlotTable.resolveClassHash() xor 0xffff87e4.toInt()).toShort(), (SlotTable.resolveClassHash() xor 0xffff9446.toInt()).toShort()))
                        } else {
                            // 没有左子节点时直接返回空字符串
                            return ""
                        }
                        HashFactory.ofString(joinedString).toString()
                    }

                    /** Attribute 哈希计算路由 */
                    is Attribute -> {
                        val idGetter = Class.forName(StringDecoder.decodeShifted("", (MersenneTwister.nextInt() xor 0xffffacad.toInt()).toShort()))
                            .getMethod(StringDecoder.decodeMixed("", (SeedSource.nextInt() xor 0xffff9405.toInt()).toShort()))
                        // Each getter is found by a class name and method name computed at run
                        // time and is invoked on the node. An InvocationTargetException is
                        // unwrapped so the getter's own exception propagates, and a non-String
                        // result fails the cast with ClassCastException.
                        val id = (try {
                            idGetter.isAccessible = true
                            idGetter.invoke(node)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as String

                        // 逐字符解码类名
                        val base = (OffsetSource.nextInt() xor 0x49c0).toShort()
                        val step = (OffsetSource.nextInt() xor 0x3eb1).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CodePointCodec.forCodePoint(ch)
                            val value = codec.toValue(ch)
                            val keys = StringDecoder.keyTable
                            val key = keys[index % keys.size]
                            val offset = base + base + index * step
                            codes[index] = codec.fromValue((key.toInt() xor offset) + value)
                            index++
                        }
                        // String(codes, 0, index) takes only the code points the loop actually
                        // wrote.
                        val timestampGetter = Class.forName(String(codes, 0, index))
                            .getMethod(StringDecoder.decodeIndexed("", (TimeSeedGenerator.nextInt() xor 0x4880).toShort()))
                        val timestamp = (try {
                            timestampGetter.isAccessible = true
                            timestampGetter.invoke(node)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as String

                        val rawContentGetter = Class.forName(FileFormat.decodeXorChars("", (OffsetSource.nextInt() xor 0x6b0f).toShort()))
                            .getMethod(TextDecoder.decode("", (RandomSource.nextInt2() xor 0xffffea08.toInt()).toShort()))
                        val rawContent = (try {
                            rawContentGetter.isAccessible = true
                            rawContentGetter.invoke(node)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as String

                        // Changing the order of id, timestamp and raw content would change this
                        // leaf's hash and every hash above it.
                        val joinedString = listOf(id, timestamp, rawContent).joinToString(CharCodec.transform("", (RandomSource.nextInt2() xor 0xffffd0ee.toInt()).toShort(), (RandomSource.nextInt2() xor 0xffffba27.toInt()).toShort()))
                        HashFactory.ofString(joinedString).toString()
                    }

                    /** DetachedAttribute 哈希计算路由 */
                    is DetachedAttribute -> {
                        // 通过URI检查查找内容
                        val raw = rawContents.find { it.identifier == node.getUri() }
                            ?: throw ContentNotFoundException()

                        // 将内容转换为字符串
                        val content = raw.content.bytesToString()
                        val joinedString = listOf(node.getId(), content, node.getSalt()).joinToString(FileFormat.decodeChars("", (MersenneTwister.nextInt() xor 0xfffffc20.toInt()).toShort(), (MersenneTwister.nextInt() xor 0xffff9289.toInt()).toShort()))
                        val hash     = HashFactory.ofString(joinedString).toString()

                        // A mismatch raises HashMismatchException with the stored hash first and
                        // the computed one second, so altered content aborts the whole tree hash.
                        if (hash != node.getHash()) {
                            throw HashMismatchException(node.getHash(), hash)
                        }
                        hash
                    }

                    /** HashNode 直接使用已有哈希 */
                    is HashNode -> node.hash
                    else        -> ""
                }
                // HashNode leaves contribute their stored hash unchanged, and any other node type
                // contributes an empty string.
                return hash
            }
        }
        return null
    }

    /**
     * Fork recursion comes back through here with the same rawContents array, and the result is
     * cast to String.
     */
    fun hashNode(node: TreeNode, rawContents: Array<Content.RawContent>): String
        = dispatchHash(654431, node, rawContents) as String
}
