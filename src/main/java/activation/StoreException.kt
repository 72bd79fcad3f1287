package activation

/** Thrown when a store or flow is used in a state that does not allow the call. */
open class StoreException(message: String) : IllegalStateException(message)
