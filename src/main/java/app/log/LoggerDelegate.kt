package app.log

/** `by LoggerDelegate()`: the tagged logger of the class that declares it. */
typealias LoggerDelegate = app.logging.TaggedLogger
