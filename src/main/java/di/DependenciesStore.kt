/*
 * Holds one process-wide Koin reference that callers assign and every lookup here reads, failing
 * with ProviderNotInitializedException while it is null. Direct, lazy and scope-based helpers all
 * end in Koin get calls, so koin must be set before any resolve call or before the first access of
 * a lazy value.
 */
package di

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import kotlin.time.measureTimedValue

object DependenciesStore {

    var koin: Koin? = null

    @JvmStatic
    fun <T> getInstance(key: Class<*>): T = koin?.get<Any>(key.kotlin)?.let {
        it as T
    } ?: throw ProviderNotInitializedException()

    inline fun <reified T : Any> resolve(): T = resolveKey(T::class, null, null)

    fun <T : Any> resolveKey(key: KClass<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
        koin?.get<T>(key, qualifier, parameters) ?: throw ProviderNotInitializedException()

    /**
     * The null check on koin runs on the first access of the returned Lazy, not when the Lazy is
     * created.
     */
    inline fun <reified T : Any> lazyGet(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> = lazy { resolveKey(T::class, qualifier, parameters) }

    val koinProp: Koin get() = koin ?: throw ProviderNotInitializedException()

    // The resolution time is measured, but only the resolved value is used.
    inline fun <reified T : Any> Scope.resolveInScope(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ): T = measureTimedValue { get<T>(qualifier, parameters) }.value

    /**
     * Resolves in the receiver scope on first access only, through resolveInScope.
     */
    inline fun <reified T : Any> Scope.lazyGetInScope(
        qualifier: Qualifier? = null,
        noinline parameters: (() -> ParametersHolder)? = null
    ): Lazy<T> = lazy { resolveInScope<T>(qualifier, parameters) }
}
