package app.pin2

import backoff.BackoffResult

/**
 * The back-off outcome of a PIN check (attempts left, a wait, or none), as the retry policy reads it.
 */
internal class ActionHolder(val action: BackoffResult)
