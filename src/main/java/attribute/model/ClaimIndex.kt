/*
 * Flattens the attribute tree held by a SignedTree into an ordered map from claim key to value
 * when an instance is built, then answers lookups from that map. Construction calls collect on the
 * tree root, which walks the forks and reads each Attribute's key and value by reflection. route
 * and staticRoute choose a branch from the remainder of the selector against a divisor mixed with
 * RandomSource3.nextInt3(), and return null when no branch matches.
 */
package attribute.model

import app.loader.CharCodec
import app.loader.MersenneTwister
import app.loader.NetUtils
import app.loader.RandomSource3
import app.loader.SlotTable
import app.loader.StringDecoder
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException

class ClaimIndex(val signedTree: SignedTree) {

    /**
     * LinkedHashMap keeps claims in the order the walk finds them, left subtree before right. A
     * repeated key overwrites the value but keeps its first position.
     */
    val claimsMap = LinkedHashMap<String, String>()

    public fun route(selector: Int, vararg args: Any?): Any? {
        // Branch 1 looks a key up in claimsMap. Branch 2 hands back a fresh copy, so callers
        // cannot change the index through the returned map.
        when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
            // getClaim
            1 -> {
                val k = args[0] as String
                // Yields null for a key that no Attribute supplied.
                return claimsMap[k]
            }
            // getClaims：返回副本
            2 -> return LinkedHashMap(claimsMap)
        }
        return null
    }
    /**
     * This block must stay below claimsMap's declaration, because initializers run in source
     * order; moved above it, collect would receive an uninitialized map.
     */
    init {
        collect(signedTree.tree.root, claimsMap)
    }

    fun getClaim(k: String): String?
        = route(224377, k) as String?

    fun getClaims(): Map<String, String>
        = route(130888) as Map<String, String>

    companion object {
        fun staticRoute(selector: Int, vararg args: Any?): Any? {
            when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
                4 -> {
                    var node = args[0] as TreeNode
                    val outc = args[1] as LinkedHashMap<String, String>
                    // Loops down the right spine and recurses only into left children, so for
                    // Fork(A, Fork(B, C)) keys land in the order A, B, C. A null right child
                    // breaks the loop with node still a fork, and nothing more is added.
                    while (node is AttributeFork) {
                        node.getLeft()?.let { collect(it, outc) }
                        node = node.getRight() ?: break
                    }

                    // Only a node passing the Attribute check adds an entry; any other leaf is
                    // skipped.
                    if (node is Attribute) {
                        // 通过反射读取键和值
                        val keyGetter = Class.forName(NetUtils.decodeText("", (MersenneTwister.nextInt() xor -12416).toShort(), (MersenneTwister.nextInt() xor 0xffffb31f.toInt()).toShort()))
                            .getMethod(StringDecoder.decodeMasked("", (TimeSeedGenerator.nextInt() xor 16401).toShort()))
                        // An InvocationTargetException is unwrapped, so the getter's own exception
                        // propagates instead.
                        val key = (try {
                            keyGetter.isAccessible = true
                            keyGetter.invoke(node)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as String
                        val valueGetter = Class.forName(CharCodec.decodePair("", (SlotTable.resolveClassHash() xor -26574).toShort(), (SlotTable.resolveClassHash() xor 0xffffa693.toInt()).toShort()))
                            .getMethod(StringDecoder.decodeSimple("\t", (SlotTable.resolveClassHash() xor 0xfffffe78.toInt()).toShort()))
                        val v   = (try {
                            valueGetter.isAccessible = true
                            valueGetter.invoke(node)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as String
                        outc[key] = v
                    }
                }
            }
            return null
        }

        fun collect(node: TreeNode, outc: LinkedHashMap<String, String>) {
            staticRoute(607689, node, outc)
        }
    }
}
