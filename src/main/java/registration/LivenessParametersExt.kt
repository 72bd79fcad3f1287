/*
 * Reads the numberOfFrames challenge parameter as an Int, or null if it is absent.
 */
package registration

/**
 * A value that is not numeric makes toInt throw NumberFormatException.
 */
internal val LivenessParameters.numberOfFrames: Int?
    get() = authChallenge.parameters
        .firstOrNull { it.key == "numberOfFrames" }
        ?.value
        ?.toString()
        ?.toInt()
