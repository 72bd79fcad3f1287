package contract

/**
 * How often a lambda passed to a contracted function is called in place.
 */
enum class InvocationKind {
    UNKNOWN,
}
