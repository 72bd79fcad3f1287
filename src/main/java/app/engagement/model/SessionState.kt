/*
 * Marks a session's start or end, each optionally tagged with a UUID.
 */
package app.engagement.model

import java.util.UUID

sealed class SessionState {
    class SessionStart(val uuid: UUID? = null) : SessionState()
    class SessionEnd(val uuid: UUID? = null) : SessionState()
}
