package app.model

/** A credential as a cancellation event carries it: its id and its state when the event came. */
class CredentialModel(val id: String, val state: CredentialState) {
    enum class CredentialState {
        ACTIVE,
        UPDATE_REQUIRED,
        CANCELLED
    }
}
