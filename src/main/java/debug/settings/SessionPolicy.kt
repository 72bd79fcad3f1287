package debug.settings

/** Whether debug data of only the last capture session is kept, or of every session in its own folder. */
enum class SessionPolicy {
    LAST_SESSION_ONLY,
    ALL_SESSIONS
}
