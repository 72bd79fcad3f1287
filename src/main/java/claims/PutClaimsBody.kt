/*
 * Gson-mapped body for a claims update, carrying user, client and session identifiers, a signed
 * tree, media, loa and a notification id.
 */
package claims

import attribute.model.SignedTree
import com.google.gson.annotations.SerializedName

data class PutClaimsBody(
    @SerializedName("inum")
    val userIdentifierValue: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("signedTree")
    val signedTree: SignedTree,
    @SerializedName("media")
    val media: Set<Media>,
    @SerializedName("loa")
    val loa: Int,
    @SerializedName("notificationId")
    val notificationId: String
)
