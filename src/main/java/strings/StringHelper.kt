package strings

object StringHelper {
    /** The parts' texts joined in order, as a data class's toString() builds its text. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
