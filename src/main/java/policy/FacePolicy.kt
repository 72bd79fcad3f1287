package policy

/**
 * The face attempt policy of FaceAuthenticationService: counts a failed face check as it decides
 * whether another attempt is allowed; a passed check resets it.
 */
internal interface FacePolicy {
    suspend fun checkAttempt(): AttemptDecision

    suspend fun reset()
}
