/*
 * Default migrations for createTypedDataStore; ignores the context and returns none.
 */
package app.store

import android.content.Context

internal object EmptyMigrationsProvider : (Context) -> List<Nothing> {
    override fun invoke(context: Context): List<Nothing> {
        return emptyList()
    }
}
