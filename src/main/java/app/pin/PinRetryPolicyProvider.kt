package app.pin

import app.pin2.PinRetryPolicy
import di.DependenciesStore

/**
 * Dependency provider that resolves [PinRetryPolicy] from [DependenciesStore].
 */
internal object PinRetryPolicyProvider : Function0<PinRetryPolicy> {
    /**
     * Each call resolves again rather than caching, so the result follows whatever the store holds
     * at call time.
     */
    override fun invoke(): PinRetryPolicy = provide()

    private fun provide(): PinRetryPolicy = DependenciesStore.resolve()
}
