/*
 * Turns a list index into a key by looking up items[index] and applying key to it; an out-of-range
 * index throws.
 */
package missing.document.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ItemKeyAdapter(
    @JvmField val key: Function1<Any?, Any?>,
    @JvmField val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
