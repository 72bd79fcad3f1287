package app.errors

import java.io.IOException

/** A server answered with an HTTP status that the call does not handle. */
class HttpStatusException(val code: Int) : IOException("HTTP status $code")
