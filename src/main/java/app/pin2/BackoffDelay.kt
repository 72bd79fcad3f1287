/*
 * Abstracts a suspending pause for a given time value.
 */
package app.pin2

interface BackoffDelay {
  suspend fun delay(time: Long)
}
