/*
 * Gson-mapped wrapper carrying a single identifier string under JSON key identifier.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class ChannelIdentifier(@SerializedName("identifier")
							 val identifier: String)
