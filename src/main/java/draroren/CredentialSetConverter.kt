package draroren

/**
 * The state of an MRZ submission: PROGRESS until it ends, then how it ended (the processing screen
 * leaves on the two failures).
 */
enum class CredentialSetConverter {
    PROGRESS,
    SUCCESS,
    FAILURE,
    NETWORK_FAILURE,
}
