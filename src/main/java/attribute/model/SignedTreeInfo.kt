/*
 * Holds signed-tree metadata that Gson fills from JSON using the SerializedName keys, including
 * nested claims that carry an auth key and a root hash.
 */
package attribute.model

import app.loader.RandomSource3
import com.google.gson.annotations.SerializedName

class SignedTreeInfo {

    /**
     * Reading a lateinit field before deserialization sets it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("version")
    lateinit var version: String

    @SerializedName("signatory")
    lateinit var signatory: String

    /**
     * Stays 0 when the JSON has no expiration.
     */
    @SerializedName("expiration")
    var expiration: Long = 0L

    @SerializedName("claims")
    lateinit var claims: Claims

    class Claims(
        @SerializedName("authKey") private val authKey: String,
        @SerializedName("rootHash") internal val rootHash: String
    ) {
        fun getAuthKey(): String {
            return authKey
        }

        /**
         * Returns authKey when the remainder is 1, otherwise null.
         */
        fun dispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
                1 ->  authKey
                else -> null
            }
        }
    }
}
