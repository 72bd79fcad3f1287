package realid.api

import com.google.gson.annotations.SerializedName as c_2

class ApplicationId(
    @c_2("applicationId")
    val applicationId: String,
)
