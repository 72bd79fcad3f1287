package registration

/** The secure channel cannot build its cipher: a server key or IV is not stored. */
class SecureChannelKeyMissingException(message: String) : IllegalStateException(message)
