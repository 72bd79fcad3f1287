/*
 * Holds a list of NamedField entries, which Gson serializes under element.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

class NamedFieldList(
    @SerializedName("element")
    val element: List<NamedField>
)
