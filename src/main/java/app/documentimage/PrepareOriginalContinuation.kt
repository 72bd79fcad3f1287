/*
 * Wraps a provider as a suspending function that returns its document image encoded with 0.7f.
 */
package app.documentimage

import kotlinx.coroutines.CoroutineScope

internal class PrepareOriginalContinuation(
    private val provider: DocumentImageProvider
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray =
        provider.documentImage.encode(0.7f)
}
