package app.auth2

/** One named entry of an ElementList. */
data class Item2(
    val item: String,
    val name: String,
)
