/*
 * Resolves PinStorage from the calling Scope on each invoke and wraps it in a fresh
 * ServerTimeBackoffStatus. PinCheckerFactory resolves the same PinStorage type for its
 * BackoffPeriodProvider, so both backoff inputs draw on one storage type. dispatch is the keyed
 * route and returns null for any reduced key except 5981.
 */
package app.pin

import app.pin2.PinStorage
import backoff.ServerTimeBackoffStatus
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.loader.RandomSource3

/**
 * Koin definition that builds a ServerTimeBackoffStatus from PinStorage; IxsaLorFactory consumes
 * this type.
 */
internal class PinViewModelFactory : Lambda<ServerTimeBackoffStatus>(2), Function2<Scope, ParametersHolder, ServerTimeBackoffStatus> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServerTimeBackoffStatus {
        val pinStorage: PinStorage = p1.get(PinStorage::class, null, null)
        return ServerTimeBackoffStatus(pinStorage)
    }

    private fun createPinViewModel(i: Int, vararg objects: Any): ServerTimeBackoffStatus? {
        if (i != 5981) return null
        val pinStorage: PinStorage = (objects[0] as Scope).get(PinStorage::class, null, null)
        return ServerTimeBackoffStatus(pinStorage)
    }

    /**
     * A key miss gives null rather than an exception, but a zero divisor still throws
     * ArithmeticException.
     */
    fun dispatch(i: Int, vararg objects: Any) = createPinViewModel(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)

    companion object {
        val instance: PinViewModelFactory = PinViewModelFactory()
    }
}
