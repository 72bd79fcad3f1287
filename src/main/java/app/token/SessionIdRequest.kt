/*
 * Request body that Gson writes with the session id under key sessionId.
 */
package app.token

import com.google.gson.annotations.SerializedName

class SessionIdRequest(
    sessionId: String
){
    @SerializedName("sessionId")
    public val sessionId = sessionId;
}
