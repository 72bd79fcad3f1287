/*
 * Returns null for any item; callers share the one instance kept in the companion.
 */
package missing.document.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NullContentType : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val instance = NullContentType()
    }
}
