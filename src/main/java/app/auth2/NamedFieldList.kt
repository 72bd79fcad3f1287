package app.auth2

import k5.c_2

class NamedFieldList(
    @c_2("element")
    val element: List<NamedField>
)
