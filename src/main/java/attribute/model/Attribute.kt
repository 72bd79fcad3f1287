/*
 * Leaf of the attribute tree, mapped to JSON by Gson under the field names id, value and salt and
 * read only through getters. Equality and hashing both use all three fields, so attributes that
 * compare equal always hash equal.
 */
package attribute.model

import com.google.gson.annotations.SerializedName

data class Attribute(@SerializedName("id") private val id: String, @SerializedName("value") private val value: String, @SerializedName("salt") private val salt: String) : TreeNode {
    fun getId(): String = this.id

    fun getValue(): String = this.value

    fun getSalt(): String = this.salt

    override fun toString(): String = "Attribute(id=$id, value=$value, salt=$salt)"

    /**
     * With id "a", value "b" and salt "c", the hash runs 97, then 31*97+98=3105, then
     * 31*3105+99=96354.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + salt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is Attribute) {
        false
    } else {
        if (id != other.id) {
            false
        } else if (value != other.value) {
            false
        } else {
            salt == other.salt
        }
    }
}
