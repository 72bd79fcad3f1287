/*
 * Gson-mapped session payload carrying request metadata strings, a NamedFieldList dictionary and
 * an access token, which is the only nullable field.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so it has no data-class equals, hashCode or copy.
 */
class SessionData(
						@SerializedName("source")
                        val source: String,
						@SerializedName("identifier")
						val identifier: String,
						@SerializedName("action")
                        val action: String,
						@SerializedName("businessId")
                        val businessId: String,
						@SerializedName("loa")
                        val loa: String,
						@SerializedName("dictionary")
                        val dictionary: NamedFieldList,
						@SerializedName("accessToken")
                        val accessToken: String?,
)
