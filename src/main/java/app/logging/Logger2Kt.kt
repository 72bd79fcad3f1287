package app.logging

/** The loggers handed out by [LoggerProvider] under their other name. */
typealias Logger2 = Logger
