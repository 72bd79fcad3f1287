package app.accessibility

/** Thrown when a screen is attached to a host that does not implement the listener it needs. */
class UnknownFlowListenerException(listenerName: String) :
    IllegalStateException("The host must implement $listenerName")
