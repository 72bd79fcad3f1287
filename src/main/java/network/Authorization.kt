package network

/** What a request is authorized with. */
sealed class Authorization {
    /** A bearer token, sent in the Authorization header. */
    data class Token(val value: String) : Authorization()
}
