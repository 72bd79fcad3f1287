/*
 * Mutable session counters and token; timeoutMillis is fixed at 30 minutes, 1,800,000 ms.
 */
package app.capture8

import java.util.concurrent.TimeUnit

class SessionState(
    var attempts: Int = 0,
    var startedAt: Long = 0,
    var token: String = "",
    var remaining: Int = 1
) {
    val timeoutMillis = TimeUnit.MINUTES.toMillis(30)
}
