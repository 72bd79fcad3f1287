package app.auth2

import com.google.gson.annotations.SerializedName as c_2

class NamedField(
    @c_2("value")
    val value: String,
    @c_2("name")
    val name: String
)
