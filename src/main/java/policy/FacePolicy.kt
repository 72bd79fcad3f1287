package policy

/**
 * The face attempt policy of FaceAuthenticationService: records a failed face check and decides
 * whether another attempt is allowed.
 */
internal interface FacePolicy {
    suspend fun recordFailure()

    suspend fun checkAttempt(): AttemptDecision
}
