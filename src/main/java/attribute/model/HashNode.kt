package attribute.model

import k5.c_2

internal data class HashNode(@c_2("hash") val hash: String) : TreeNode {
    override fun toString(): String {
        return "Redacted(hash=$hash)"
    }
}
