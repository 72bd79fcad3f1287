/*
 * Walks a tree of TreeNode values recursively, either to find a node by id or to build a redacted
 * copy. filterNode keeps the attributes whose ids are in the preserving set and replaces every
 * other attribute or detached attribute with a HashNode. It rebuilds forks from their filtered
 * children. findNode searches a fork's left side before its right. filterSignedTree runs
 * filterNode on a SignedTree's root and carries over the content type, signature, algorithm and
 * root hash unchanged.
 */
package attribute.model

import app.loader.KeyTable
import app.loader.MersenneTwister
import app.loader.RandomSource
import app.loader.SizeSource
import app.loader.StringDecoder
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator
import java.lang.reflect.InvocationTargetException

internal class SignedTreeFilter {

    /**
     * A preserved node is returned as the same instance, and node types not handled below, such as
     * HashNode, pass through unchanged. Example: a fork of attributes a and b with the set {a}
     * becomes a new fork holding a and a HashNode of b's hash.
     */
    fun filterNode(node: TreeNode, preservingAttributes: Set<String>): TreeNode {
        var filtered: TreeNode = node
        if (node is DetachedAttribute) {
            if (preservingAttributes.contains(node.getId())) {
                return filtered
            }
            // A detached attribute already carries its hash, so that hash is used directly instead
            // of being computed.
            filtered = HashNode(node.getHash())
        } else if (node is Attribute) {
            val attr = node
            val attrType = Class.forName(
                TextUtils2.decodeWithKey(
                    "",
                    (-14455 xor TimeSeedGenerator.nextInt()).toShort(),
                    (-13939 xor TimeSeedGenerator.nextInt()).toShort()
                )
            )
            // Reads the attribute's id through a getter loaded by reflection, in the same way as
            // the SignedTree accessors.
            val getId = attrType.getMethod(
                TextUtils2.decodePaired(
                    "",
                    (20937 xor RandomSource.nextInt2()).toShort(),
                    (13912 xor RandomSource.nextInt2()).toShort()
                )
            )
            val attrId = try {
                getId.isAccessible = true
                getId.invoke(attr)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            if (preservingAttributes.contains(attrId as String)) {
                return filtered
            }
            // The hash is computed from the attribute alone, with an empty array of raw contents.
            filtered =
                HashNode(
                    HashCalculator.hashNode(
                        attr,
                        emptyArray<Content.RawContent>()
                    )
                )
        } else if (node is AttributeFork) {
            val fork = node
            // Null children stay null, so a fork with only one side keeps that shape after
            // filtering.
            val leftAttribute = fork.getLeft()?.let { filterNode(it, preservingAttributes) }
            val rightAttribute = fork.getRight()?.let { filterNode(it, preservingAttributes) }
            filtered = AttributeFork(leftAttribute, rightAttribute)
        }
        return filtered
    }

    /**
     * Returns the first node whose id equals id, or null if none does; HashNode and any other node
     * type never match, so branches that have already been redacted cannot be found.
     */
    fun findNode(node: TreeNode, id: String): TreeNode? {
        if (node is AttributeFork) {
            val fork = node
            val leftAttribute = fork.getLeft()?.let { findNode(it, id) }
            return if (leftAttribute == null) fork.getRight()?.let { findNode(it, id) } else leftAttribute
        } else if (node is Attribute) {
            val attr = node
            val attrType = Class.forName(
                StringDecoder.decodeMasked("", (-24569 xor MersenneTwister.nextInt()).toShort())
            )
            val getId = attrType.getMethod(
                KeyTable.decodeString("\u000c", (-30194 xor SizeSource.getSize()).toShort())
            )
            val attrId = try {
                getId.isAccessible = true
                getId.invoke(attr)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // In Kotlin, != on strings compares their contents, not their references.
            return if (attrId as String != id) {
                null
            } else attr
        } else if (node is DetachedAttribute) {
            val detached = node
            if (detached.getId() != id) {
                return null
            }
            return detached
        } else {
            return null
        }
    }

    /**
     * Returns a new SignedTree and leaves the input unchanged, because filterNode builds new forks
     * and hash nodes and does not alter existing nodes.
     */
    fun filterSignedTree(
        signedTree: SignedTree,
        preservingAttributes: Set<String>
    ): SignedTree {
        val filteredNode = filterNode(signedTree.tree.root, preservingAttributes)
        val tree = signedTree.tree
        val filteredTree =
            SignedTree(
                signedTree.contentType,
                signedTree.signature,
                TreeRoot(
                    tree.alg, tree.hash,
                    filteredNode
                )
            )
        return filteredTree
    }
}
