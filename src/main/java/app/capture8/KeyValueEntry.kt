package app.capture8

import app.loader.RandomSource3
import app.capture8.Listener

abstract class KeyValueEntry(
    @JvmField val key: Int,
    @JvmField val value: Any,
) : Listener {

    /**
     * Throws ClassCastException if dispatch falls through to null.
     */
    final override fun toString(): String = dispatch(588143) as String

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        // Example: key 3 with value "a" gives "key: 3 value: a".
        8505 -> "key: $key value: $value"
        else -> null
    }
}
