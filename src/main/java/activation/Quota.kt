package activation

/** A credential's key-rotation state, as UpdateCoordinator reports it per credential. */
sealed class Quota {
    /** Valid, with [remainingDays] left. */
    class Active(val remainingDays: Int) : Quota()

    /** Expiring soon, in [remainingDays]. */
    class Expiring(val remainingDays: Int) : Quota()

    /** Past its end. */
    object Unlimited : Quota()

    /** Not known. */
    object Perpetual : Quota()
}
