package realid.api

import k5.c_2

class ApplicationId(
    @c_2("applicationId")
    val applicationId: String,
)
