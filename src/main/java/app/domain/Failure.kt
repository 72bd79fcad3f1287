package app.domain

/**
 * A failure with an optional cause.
 */
sealed class Failure(val msg: Throwable? = null) {

    /** Failure from the mid repository. */
    class MidRepoFailure(val midRepoException: Throwable? = null) : Failure(midRepoException)

    /** U2F failure. */
    class U2fFailure(val u2fException: Throwable? = null) : Failure(u2fException)

    /** MSO failure. */
    class MsoFailure(val msoException: Throwable? = null) : Failure(msoException)

    /** Any error that does not fit the above categories. */
    class UnknownFailure(val unknownException: Throwable? = null) : Failure(unknownException)
}
