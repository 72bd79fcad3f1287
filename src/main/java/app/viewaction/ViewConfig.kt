package app.viewaction

import com.google.gson.annotations.SerializedName as c_2

/**
 * The actions that the configuration gives one view: [viewId] is "<screen>.<view>".
 */
class ViewConfig(
    @field:c_2("viewId")
    val viewId: String,
    @field:c_2("actions")
    val actions: List<ActionItem> = emptyList()
)

/**
 * One configured action: [type] names the ViewAction, [destination] the uri or screen it opens.
 */
class ActionItem(
    @field:c_2("type")
    val type: String,
    @field:c_2("destination")
    val destination: String? = null
)
