package sdk.internal

import activation.DocumentSession
import activation.DocumentTree
import attribute.model.TreeNode
import attribute.model.TreeRoot

/**
 * A signed tree's root as the SDK's DocumentTree (SignedContentAdapter's payload): the tree's hash
 * algorithm, its hash and its root node, in TreeRoot's order.
 */
class RootedDocument(private val tree: TreeRoot) : DocumentTree {
    override val label: String get() = tree.alg

    override val path: String get() = tree.hash

    override val root: DocumentSession get() = RootNode(tree.root)

    /** Nothing is dispatched through a plain tree. */
    override fun dispatch(code: Int, vararg args: Any?): Any? = null

    /** The tree's root node. */
    class RootNode(val node: TreeNode) : DocumentSession
}
