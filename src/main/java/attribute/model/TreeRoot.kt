/*
 * Gson-mapped tree header pairing an algorithm name and a hash with the root node.
 */
package attribute.model

import com.google.gson.annotations.SerializedName

data class TreeRoot(
    @SerializedName("alg")
    val alg: String,

    @SerializedName("hash")
    val hash: String,

    @SerializedName("root")
    val root: TreeNode
) {
    /**
     * The text lists alg, hash and the root's own toString output.
     */
    override fun toString(): String
        = "" + alg + ", hash=" + hash + ", root=" + root + ")"
}
