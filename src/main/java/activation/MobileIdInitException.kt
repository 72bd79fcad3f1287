package activation

/**
 * An exception signalling that the initialization of [MobileId] failed.
 */
class MobileIdInitException(cause: Exception) : RuntimeException("Unable to initialize MobileID instance", cause)
