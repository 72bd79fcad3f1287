package app.auth2

import com.google.gson.annotations.SerializedName as c_2

class MrzData(
    @c_2("mrz")
    val mrz: List<String>
)
