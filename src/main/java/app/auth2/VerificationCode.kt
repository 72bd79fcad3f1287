package app.auth2

import com.google.gson.annotations.SerializedName as c_2

class VerificationCode(
    @c_2("code")
    val code: String
)
