package token

/**
 * A source of the access token that the enrollment's requests carry (InPersonTokenProvider keeps
 * the in-person activation's token in the store).
 */
interface AccessTokenProvider {
    /** The stored token; null when there is none. */
    val value: String?

    fun clear()

    /** The stored token; fails when there is none. */
    fun getToken(): String = checkNotNull(value) { "no access token" }
}
