package ralraro

/** The values of an enum kept as Int codes (as UriType's): 1 to count, in declaration order. */
object EnumUnboxingUtility {
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
