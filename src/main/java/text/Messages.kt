package text

/** Joins two message parts (RalraRoProvider's cache key: the URI's last segment, then the selection). */
object Messages {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()
}
