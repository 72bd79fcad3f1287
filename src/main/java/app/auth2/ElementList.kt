package app.auth2

import k5.c_2

data class ElementList(
    @c_2("element")
    val element: List<Item2>,
)
