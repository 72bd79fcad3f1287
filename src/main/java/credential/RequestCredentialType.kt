package credential

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both values are required and each is serialized under its annotated key.
 */
data class RequestCredentialType(

    @c_2("jurisdictionId")
    val jurisdictionId: String,

    @c_2("documentType")
    val documentType: String
)
