package policy

/**
 * The face attempt policy of FaceAuthenticationService: records a failed face check and decides
 * whether another attempt is allowed; a passed check resets it.
 */
internal interface FacePolicy {
    suspend fun recordFailure()

    suspend fun checkAttempt(): AttemptDecision

    suspend fun reset()
}
