package app.logging

/** The loggers handed out by [LoggerProvider] under their other name. */
typealias Logger2 = Logger

/** Logs built lazily: the message is made only when called. */
inline fun Logger.v(message: () -> String) = verbose(message())

inline fun Logger.d(message: () -> String) = debug(message())

inline fun Logger.i(message: () -> String) = info(message())

inline fun Logger.w(message: () -> String) = info(message())

inline fun Logger.e(message: () -> String) = error(message())

inline fun Logger.debug(message: () -> String) = debug(message())
