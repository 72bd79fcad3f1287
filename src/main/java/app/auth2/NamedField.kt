/*
 * Pairs a name with a string value, serialized under name and value.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

class NamedField(
    @SerializedName("value")
    val value: String,
    @SerializedName("name")
    val name: String
)
