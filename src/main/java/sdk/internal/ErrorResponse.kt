package sdk.internal

import com.google.gson.annotations.SerializedName

/**
 * The error body of a refused session claim (ClaimsSessionFactory): its code names the reason,
 * NO_ELIGIBLE_CREDENTIAL_FOUND when the holder has no credential the request can use.
 */
internal class ErrorResponse(
    @SerializedName("code") val code: String?,
)
