/*
 * Wraps a list of strings that Gson maps to the JSON key mrz.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

class MrzData(
    @SerializedName("mrz")
    val mrz: List<String>
)
