package events

/** The unlock session has timed out: the unlock screen gives up and the host locks the app again. */
class TimeoutEvent : UnlockEvent()
