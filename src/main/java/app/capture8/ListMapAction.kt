package app.capture8

import app.loader.RandomSource3

class ListMapAction(private val mapper: (Any?) -> Any?) : (Any?) -> Any? {

    /**
     * The argument must be a List, or the cast fails; the mapper is applied to each element in
     * order.
     */
    override fun invoke(p1: Any?): Any? = dispatch(379940, p1)

    private fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0xebdd660 xor RandomSource3.seed())) {
        5980 -> {
            @Suppress("UNCHECKED_CAST")
            val items = args[0] as List<Any?>
            // Returns a new list of the same size; null elements are passed to the mapper
            // unchanged.
            items.map { mapper(it) }
        }
        else -> null
    }
}
