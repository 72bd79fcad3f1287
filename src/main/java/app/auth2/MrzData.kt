package app.auth2

import k5.c_2

class MrzData(
    @c_2("mrz")
    val mrz: List<String>
)
