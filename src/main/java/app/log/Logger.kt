package app.log

/** The app's logger, under the package name of the log helpers. */
typealias Logger = app.logging.Logger
