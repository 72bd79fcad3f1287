/*
 * Declares a suspending handler that consumes Event2 instances.
 */
package app.events4

import app.events3.Event2

interface EventHandler {
    suspend fun handle(event: Event2)
}
