/*
 * Default migrations for createDataStore; ignores the context and returns none.
 */
package app.store

import android.content.Context

internal object EmptyContextProducer : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
