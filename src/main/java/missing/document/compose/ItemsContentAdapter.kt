/*
 * Maps an index to itemContent applied to items[index]; MissingContentList passes NullContentType,
 * so each index yields null there.
 */
package missing.document.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ItemsContentAdapter(
    @JvmField val itemContent: Function1<Any?, Any?>,
    @JvmField val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemContent.invoke(item)
    }
}
