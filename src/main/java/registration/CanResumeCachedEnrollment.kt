package registration

import kotlinx.coroutines.CoroutineScope

/**
 * Checks whether a cached enrollment request exists and is still active, so it can be resumed
 */
public class CanResumeCachedEnrollment(
    private val repository: RequestBuilder
) : suspend (CoroutineScope) -> Boolean {
    /**
     * @return true if there is an active cached enrollment request, false otherwise
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // Passes an empty set. A null request or dispatcher counts as not resumable.
        val storedRequest = repository.createRequest(
            setOf()
        )
        // The "== true" check turns a null chain into false.
        return storedRequest?.dispatcher?.isServerReachable() == true
    }
}
