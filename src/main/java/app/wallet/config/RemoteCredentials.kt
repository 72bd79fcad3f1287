/*
 * Gson model of the top-level list of remote credentials.
 */
package app.wallet.config

import com.google.gson.annotations.SerializedName

class RemoteCredentials(
    @SerializedName("remoteCredentials")
    val remoteCredentials: List<RemoteCredential>
)
