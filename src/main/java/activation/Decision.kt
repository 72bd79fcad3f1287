package activation

/**
 * The outcome of a credential's auth key rotation, as UpdateCoordinator.checkItemState maps it and
 * MobileID.issueCredential hands it to the app.
 */
sealed class Decision {
    /** The rotation failed for [reason]. */
    class Rejected(val reason: DecisionReason) : Decision()

    /** The rotation was refused for now, for [reason]; it can be tried again later. */
    class Deferred(val reason: DecisionReason) : Decision()

    /** The key was rotated. */
    object Accepted : Decision()

    /** The rotation was cancelled before it finished. */
    object Pending : Decision()
}

/** Why a rotation was rejected or deferred, with the error behind it. */
sealed class DecisionReason(val details: Throwable?) {
    class Network(details: Throwable?) : DecisionReason(details)

    class Server(details: Throwable?) : DecisionReason(details)

    class General(details: Throwable?) : DecisionReason(details)
}
