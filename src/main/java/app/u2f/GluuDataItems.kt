package app.u2f

import k5.c_2

/**
 * Maps each string key to its key handle and counter, read from the "items" field.
 */
internal data class GluuDataItems(

    @c_2("items")
    val items: Map<String, GluuData>
)
