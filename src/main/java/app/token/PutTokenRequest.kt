/*
 * Builds a token upload body that Gson writes under the SerializedName keys, and rejects empty
 * values at construction.
 */
package app.token

import com.google.gson.annotations.SerializedName
import java.util.UUID

class PutTokenRequest(
        token: TokenValue,
        username: String,
        userInum: String,
        deviceKey: String,
        deviceId: UUID
) {
    @SerializedName("displayToken")
    public val displayToken = token.value;
    @SerializedName("username")
    public val username = username;
    @SerializedName("userInum")
    public val userInum = userInum;
    @SerializedName("deviceKey")
    public val deviceKey = deviceKey;
    @SerializedName("deviceId")
    public val deviceId = deviceId.toString();

    init {
        // Each require throws IllegalArgumentException with its message when its value is empty.
        require(this.displayToken.count() > 0) {"Token is not valid!"};
        require(username.count() > 0) {"Username is not valid!"};
        require(userInum.count() > 0) {"User INUM  is not valid!"};
        require(deviceKey.count() > 0) {"Device auth public key is not valid!"};
        require(this.deviceId.count() > 0) {"Device ID is not valid!"};
    }
}
