package logging

/** The app's logger (app.logging.Logger) under the name these files import. */
typealias Logger = app.logging.Logger
