/*
 * Routes every KoinComponent lookup to the shared store, so implementers throw until the store's
 * Koin is set.
 */
package di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface KoinAware : KoinComponent {
    override fun getKoin(): Koin = DependenciesStore.koinProp
}
