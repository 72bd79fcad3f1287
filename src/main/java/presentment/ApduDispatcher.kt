package presentment

/** Names the APDU dispatch of the HCE service in its logs. */
object ApduDispatcher
