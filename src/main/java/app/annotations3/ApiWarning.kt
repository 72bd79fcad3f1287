package app.annotations3

/**
 * Marks API that callers have to opt in to; using it without opting in gives a warning.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ApiWarning
