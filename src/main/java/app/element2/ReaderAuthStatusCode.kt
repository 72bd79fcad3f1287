package app.element2

/** The outcome of checking a reader's authentication structure and signature (ReaderAuthStatus). */
enum class ReaderAuthStatusCode {
    SUCCESS,
    FAILURE,
    STRUCTURE_NOT_FOUND,
    STRUCTURE_NOT_VALID,
    SIGNATURE_FAILURE,
    SIGNATURE_PASS_BUT_CA_NOT_TRUSTED,
    BOTH_SIGNATURE_FAILURE_AND_CA_NOT_TRUSTED
}
