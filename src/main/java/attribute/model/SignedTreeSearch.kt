/*
 * Collects every DetachedAttribute under a node into a list, depth first, with left subtrees
 * before right.
 */
package attribute.model

import app.loader.RandomSource3

object SignedTreeSearch {
    fun route(selector: Int, vararg args: Any?): Any? {
        when (selector % (0xebdd660 xor RandomSource3.nextInt3())) {
            1 -> {
                val node = args[0] as TreeNode
                // The sequence builder recurses through findDetachedElements for each child, and
                // toList evaluates it at once, so callers get a finished list. Nodes other than
                // forks and detached attributes add nothing.
                return sequence {
                    when (node) {
                        is DetachedAttribute ->
                            yield(node)

                        is AttributeFork -> {
                            node.getLeft()?.let { yieldAll(findDetachedElements(it)) }
                            node.getRight()?.let { yieldAll(findDetachedElements(it)) }
                        }

                        else -> {}
                    }
                }.toList()
            }
        }
        return null
    }

    fun findDetachedElements(rootNode: TreeNode): List<DetachedAttribute>
        = route(149585, rootNode) as List<DetachedAttribute>
}
