package app.logging

/**
 * Creates a logger for the reified type [T].
 *
 * @param subTag subtag for the logger, used to identify specific behaviors
 * @return a logger tagged with the simple name of [T]
 */
inline fun <reified T : Any> LoggerProvider.loggerFor(subTag: String = ""): Logger {
    // Because T is reified, the tag uses the static type's simple name, not the runtime subclass.
    return forClass(T::class.java, subTag)
}
