/*
 * A tree node that carries only a hash string; toString prints it as Redacted.
 */
package attribute.model

import com.google.gson.annotations.SerializedName

internal data class HashNode(@SerializedName("hash") val hash: String) : TreeNode {
    override fun toString(): String {
        return "Redacted(hash=$hash)"
    }
}
