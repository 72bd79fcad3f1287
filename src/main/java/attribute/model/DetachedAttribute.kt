/*
 * Tree leaf carrying an id, uri, hash and salt, mapped by Gson under those field names and read
 * through getters. equals and hashCode cover all four fields in the same order, so instances that
 * compare equal also hash equal.
 */
package attribute.model

import com.google.gson.annotations.SerializedName

data class DetachedAttribute(@SerializedName("id") private val id: String, @SerializedName("uri") private val uri: String, @SerializedName("hash") private val hash: String, @SerializedName("salt") private val salt: String) : TreeNode {
    fun getId(): String {
        return id
    }

    fun getUri(): String = uri

    fun getHash(): String = hash

    fun getSalt(): String = salt

    override fun toString(): String = "Detached(id=$id, uri=$uri, hash=$hash, salt=$salt)"

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + salt.hashCode()
        return result
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so salt is
     * checked only when id, uri and hash all match.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is DetachedAttribute) {
        false
    } else {
        if (id != other.id) {
            false
        } else if (uri != other.uri) {
            false
        } else if (hash != other.hash) {
            false
        } else {
            salt == other.salt
        }
    }
}
