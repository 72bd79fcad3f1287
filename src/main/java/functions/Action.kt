package functions

/** A callback that takes and returns nothing (Java callers call invoke()). */
fun interface Action {
    operator fun invoke()
}
