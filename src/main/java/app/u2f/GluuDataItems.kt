/*
 * Gson model mapping each item key to its GluuData entry.
 */
package app.u2f

import com.google.gson.annotations.SerializedName as c_2

data class GluuDataItems(

    @c_2("items")
    val items: Map<String, GluuData>
)
