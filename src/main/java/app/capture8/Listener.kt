package app.capture8

/** One engine parameter to set (a [KeyValueEntry]): the engine contract's parameter listener. */
typealias Listener = Contracts.Listener
