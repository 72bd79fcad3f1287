/*
 * An IOException variant carrying a message and optional underlying cause.
 */
package app.datastore

import java.io.IOException

class CorruptionException : IOException {
    constructor(message: String, cause: Throwable? = null) : super(message, cause)
}
