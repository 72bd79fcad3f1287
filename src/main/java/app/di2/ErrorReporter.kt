package app.di2

/** Reports errors to the monitoring service. */
interface ErrorReporter
