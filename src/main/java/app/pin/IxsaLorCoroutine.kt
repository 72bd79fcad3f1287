package app.pin

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block the fragment runs to start the PIN flow.
 */
internal class IxsaLorCoroutine(private val owner: PinAuthenticationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.verifier
        val snackbar = owner.snackbar
        // Saves the PIN through the operations obtained from the owner's snackbar.
        val operations = snackbar.getOperations()
        operations.startFlow()
    }
}
