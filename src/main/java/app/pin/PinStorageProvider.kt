package app.pin

import app.pin2.PinStorage
import di.DependenciesStore

/**
 * Dependency provider that resolves [PinStorage] from [DependenciesStore].
 */
object PinStorageProvider : Function0<PinStorage> {
    /**
     * Resolution is deferred to each invocation, so the store must be populated before the first
     * call.
     */
    override fun invoke(): PinStorage = provide()

    private fun provide(): PinStorage = DependenciesStore.resolve()
}
