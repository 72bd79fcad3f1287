package app.log4

/** The levels of the presentment log: the session settings' debug categories. */
typealias LogLevel = app.debug.DebugCategory
