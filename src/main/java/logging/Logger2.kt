/*
 * Contract for a logger that can be switched on or off and whose log call returns a Boolean.
 */
package logging

interface Logger2 {
    fun isEnabled(): Boolean
    fun log(
        sessionId: Long,
        message: String,
        component: String,
        logType: String,
        actionTag: String,
        isPII: Boolean
    ): Boolean
}
