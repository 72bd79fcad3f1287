package attribute.model

import com.google.gson.annotations.SerializedName as c_2

internal data class HashNode(@c_2("hash") val hash: String) : TreeNode {
    override fun toString(): String {
        return "Redacted(hash=$hash)"
    }
}
