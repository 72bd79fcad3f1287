/*
 * Session failure for when the session ends before every data transfer has finished; its code
 * defaults to 0.
 */
package mdoc.session

class SessionEndedException : SessionException(
    "Session has been ended before all data transfer has been completed"
)
