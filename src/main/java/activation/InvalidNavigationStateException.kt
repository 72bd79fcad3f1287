package activation

/**
 * Thrown when a method is called in a state that does not allow it.
 */
class InvalidNavigationStateException(methodName: String) :
    StoreException("Method \"$methodName\" called in not valid state")
