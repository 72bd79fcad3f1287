package app.logging

import kotlin.reflect.KProperty

/**
 * Logger provider that builds hierarchical tags for sub-component identification.
 *
 * Tags have the form `prefix.ClassName.subTag`, where the prefix and sub-tag
 * are left out when empty.
 *
 * @param tagPrefix Optional prefix to apply to all tags
 * @see Logger for the core logging functionality
 * @see LoggerProvider for creating loggers with appropriate tags
 */
class TaggedLogger(
    private val tagPrefix: String = ""
) : LoggerProvider {

    /**
     * The probe runs at most once, on first use, and its result is shared by every TaggedLogger
     * instance for the lifetime of the process.
     */
    private companion object {
        /**
         * Whether a [LogcatLogger] can be created in the current environment.
         * Decides between [LogcatLogger] and [ConsoleLogger].
         */
        private val canUseLogcat by lazy(LogcatProbe)
    }

    override fun <T> forClass(clazz: Class<T>, subTag: String): Logger {
        return createLogger(clazz.simpleName, subTag)
    }

    override fun forInstance(instance: Any): Logger {
        return forClass(instance::class.java)
    }

    override fun forInstanceWithTag(instance: Any, subTag: String): Logger {
        return forClass(instance::class.java, subTag)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Logger {
        return if (thisRef != null) {
            forClass(thisRef.javaClass)
        } else {
            // With no owning object there is no class name, so the tag is only the prefix plus "."
            // when a prefix is set, or empty otherwise.
            createLogger("", "")
        }
    }

    /**
     * Creates a logger with the appropriate implementation based on logcat availability.
     */
    private fun createLogger(className: String, subTag: String): Logger {
        // Example: prefix "app", class "Foo", sub-tag "net" gives "app.Foo.net". With an empty
        // prefix and sub-tag it is just "Foo".
        val baseTag = buildString {
            if (tagPrefix.isNotEmpty()) {
                append(tagPrefix).append(".")
            }
            append(className)
            if (subTag.isNotEmpty()) {
                append(".").append(subTag)
            }
        }

        // Both implementations receive the same tag, so switching environments changes only where
        // the output goes.
        return if (canUseLogcat) {
            LogcatLogger(baseTag)
        } else {
            ConsoleLogger(baseTag)
        }
    }
}
