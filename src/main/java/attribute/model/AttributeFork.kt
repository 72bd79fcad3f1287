/*
 * Inner node of the attribute tree with two optional TreeNode children, both null by default.
 * Data-class equality compares the children, so it recurses through whole subtrees.
 */
package attribute.model

import com.google.gson.annotations.SerializedName

data class AttributeFork(
    @SerializedName("left") private val left: TreeNode? = null,
    @SerializedName("right") private val right: TreeNode? = null
) : TreeNode {
    fun getLeft(): TreeNode? = this.left

    fun getRight(): TreeNode? = this.right

    override fun toString(): String = "Fork(left=$left, right=$right)"
}
