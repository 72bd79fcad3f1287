package app.auth2

import com.google.gson.annotations.SerializedName as c_2

class NamedFieldList(
    @c_2("element")
    val element: List<NamedField>
)
