package app.logging

import kotlin.properties.ReadOnlyProperty

/**
 * Creates [Logger]s tagged with a class name and an optional sub-tag.
 * Can also be used as a read-only property delegate.
 *
 * @see TaggedLogger for the concrete implementation
 * @see Logger for the logging interface
 */
interface LoggerProvider : ReadOnlyProperty<Any?, Logger> {
    /**
     * Creates a logger for the specified class with optional subtag.
     */
    fun <T> forClass(clazz: Class<T>, subTag: String = ""): Logger

    /**
     * Creates a logger for the class of the given instance.
     */
    fun forInstance(instance: Any): Logger

    /**
     * Creates a logger for the class of the given instance with custom subtag.
     */
    fun forInstanceWithTag(instance: Any, subTag: String): Logger

    companion object {
        /** The default provider, as `val log by LoggerProvider.logger()` uses it. */
        fun logger(): LoggerProvider = TaggedLogger()

        /** The same default provider, as `val log by LoggerProvider.create()` uses it. */
        fun create(): LoggerProvider = logger()

        /** The default logger factory (app.log3.LoggerFactory), as `LoggerProvider.DEFAULT.forInstance()` reads it. */
        val DEFAULT: app.log3.LoggerFactory.DefaultLoggerFactory
            get() = app.log3.LoggerFactory.DEFAULT

        /** `by LoggerProvider.forClass(provider, X::class.java)`: [provider]'s logger for that class. */
        fun forClass(provider: LoggerProvider, clazz: Class<*>): Lazy<Logger> = lazy { provider.forClass(clazz) }

        /** [provider]'s logger for [clazz], made at once. */
        fun getLogger(provider: LoggerProvider, clazz: Class<*>): Logger = provider.forClass(clazz)
    }
}
