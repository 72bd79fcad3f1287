/*
 * Koin definition lambda that builds a BackoffStatusProvider from three values it resolves out of
 * the calling Scope, and it never reads the ParametersHolder. Koin takes the invoke path. dispatch
 * reaches a private copy of the same construction only when its reduced key equals 5981, and
 * otherwise returns null.
 */
package app.pin

import app.pin2.BackoffPeriodProvider
import backoff.BackoffStatusProvider
import backoff.ServerTimeBackoffStatus
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3
import sdk.core.time.ServerTimeSource

internal class IxsaLorFactory : Lambda<BackoffStatusProvider>(2), Function2<Scope, ParametersHolder, BackoffStatusProvider> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BackoffStatusProvider {
        val serverTimeSource: ServerTimeSource = p1.get(ServerTimeSource::class, null, null)
        val status: ServerTimeBackoffStatus = p1.get(ServerTimeBackoffStatus::class, null, null)
        // The BackoffPeriodProvider is resolved inline after the other two values but is passed
        // first. PinCheckerFactory and PinViewModelFactory in this package return the first and
        // third argument types.
        return BackoffStatusProvider(p1.get(BackoffPeriodProvider::class, null, null), serverTimeSource, status)
    }

    private fun createIxsaLor(i: Int, vararg objects: Any): BackoffStatusProvider? {
        if (i != 5981) return null
        val serverTimeSource: ServerTimeSource = (objects[0] as Scope).get(ServerTimeSource::class, null, null)
        val status: ServerTimeBackoffStatus = (objects[0] as Scope).get(ServerTimeBackoffStatus::class, null, null)
        return BackoffStatusProvider((objects[0] as Scope).get(BackoffPeriodProvider::class, null, null), serverTimeSource, status)
    }

    /**
     * Kotlin's remainder takes the sign of i, so a negative i can never reduce to 5981. If the xor
     * yields zero, the remainder throws ArithmeticException before createIxsaLor runs.
     */
    fun dispatch(i: Int, vararg objects: Any) = createIxsaLor(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: IxsaLorFactory = IxsaLorFactory()
    }
}
