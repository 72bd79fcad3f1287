/*
 * Gson maps the JSON key viewActions to this list of ViewConfig.
 */
package app.viewaction

import com.google.gson.annotations.SerializedName as c_2

class ViewActionsConfig(
    @field:c_2("viewActions")
    val viewActions: List<ViewConfig>
)
