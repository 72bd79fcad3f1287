/*
 * Koin factory whose id picks what it builds: id 0 yields an ItemListSource over the scope's
 * EnrollmentCandidatesProvider, any other id yields a FirebasePushTokenSource.
 */
package sdk.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import cache.CacheModule
import device.FirebasePushTokenSource

class ComponentFactory(private val id: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        0 -> {
            val provider = scope.get<EnrollmentCandidatesProvider>()
            ItemListSource(provider)
        }
        else -> FirebasePushTokenSource(CacheModule.createCacheFactory(scope))
    }

    companion object {
        val FIRST = ComponentFactory(0)
        val SECOND = ComponentFactory(1)
    }
}
