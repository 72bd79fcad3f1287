package logging

/** The app's default logger provider (app.logging.TaggedLogger) under the name these files import. */
typealias LogSettings = app.logging.TaggedLogger
