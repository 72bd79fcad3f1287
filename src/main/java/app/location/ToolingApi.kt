package app.location

/**
 * A marker to be used to denote an API designed for tooling use.
 */
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(message = "This API is for tooling only and is likely to change in the future.")
annotation class ToolingApi
