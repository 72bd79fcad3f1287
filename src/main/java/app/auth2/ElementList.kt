/*
 * Holds a list of Item2 values, which Gson serializes under element.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class ElementList(
    @SerializedName("element")
    val element: List<Item2>,
)
