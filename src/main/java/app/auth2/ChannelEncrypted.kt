/*
 * Gson-mapped holder pairing a public key string with a random IV string.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class ChannelEncrypted(@SerializedName("publicKey")
							val publicKey: String,
							@SerializedName("randomIV")
							val randomIV: String)
