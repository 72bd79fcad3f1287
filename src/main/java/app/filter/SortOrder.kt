package app.filter

/** The order of a fetched list of notifications: newest first unless set otherwise. */
data class SortOrder(val newestFirst: Boolean) {

    class SortOrderBuilder {
        var newestFirst: Boolean = true

        fun build(): SortOrder = SortOrder(newestFirst)
    }
}
