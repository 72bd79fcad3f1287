package pelvator

import com.google.gson.annotations.SerializedName

/** The body of the face-capture configuration file (ConfigApi.fetch): one entry a liveness process. */
class CredentialSetConverter(
    @SerializedName("configs")
    val configs: List<FaceCaptureConfiguration>?
)
