package app.auth2

import com.google.gson.annotations.SerializedName as c_2

data class ElementList(
    @c_2("element")
    val element: List<Item2>,
)
