package presentment

/** Whether the HCE service is enabled: set by its start intent, cleared when it stops or a handover ends. */
object HceServiceState {
    @Volatile
    var enabled: Boolean = false
}
