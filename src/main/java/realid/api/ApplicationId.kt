/*
 * Holds the id that Gson maps from the "applicationId" JSON field.
 */
package realid.api

import com.google.gson.annotations.SerializedName

class ApplicationId(
    @SerializedName("applicationId")
    val applicationId: String,
)
