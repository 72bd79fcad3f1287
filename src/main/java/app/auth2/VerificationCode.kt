package app.auth2

import k5.c_2

class VerificationCode(
    @c_2("code")
    val code: String
)
