package app.document3

/**
 * A document capture that took its image: the state the capture listener is told before the result.
 */
object Captured : SealedBase()
