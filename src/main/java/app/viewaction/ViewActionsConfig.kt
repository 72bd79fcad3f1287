package app.viewaction

import k5.c_2

class ViewActionsConfig(
    @field:c_2("viewActions")
    val viewActions: List<ViewConfig>
)
