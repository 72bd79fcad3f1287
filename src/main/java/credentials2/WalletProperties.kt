/*
 * Gson reads each field from its named JSON key or its listed alternate key, and either field may
 * be null.
 */
package credentials2

import com.google.gson.annotations.SerializedName

data class WalletProperties(
    @SerializedName(value = "user_id", alternate = ["a"])
    val userId: String?,
    @SerializedName(value = "username", alternate = ["b"])
    val username: String?,
)
