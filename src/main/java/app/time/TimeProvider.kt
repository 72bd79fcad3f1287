package app.time

/** The current time; the "SERVER_TIME" one follows the server's clock. */
typealias TimeProvider = time.TimeProvider
