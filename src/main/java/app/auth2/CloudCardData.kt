/*
 * Gson-mapped value type holding a transaction id, activation code and server URL, all non-null
 * strings.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class CloudCardData(
				@SerializedName("transactionId")
			    val transactionId: String,
				@SerializedName("activationCode")
			    val activationCode: String,
				@SerializedName("serverUrl")
				val serverUrl: String)
