/*
 * Builds loggers whose tag joins a context, an optional sub-tag and an optional class name with
 * dots. It serves them by direct call or as a property delegate. Each request creates a new
 * CompositeLogger wrapping a single logger: a LogcatLogger, or a ConsoleLogger if constructing the
 * LogcatLogger throws a RuntimeException.
 */
package app.log

import app.logging.ConsoleLogger
import app.logging.LogcatLogger
import app.logging.Logger
import app.logging.LoggerProvider
import app.loghub.CompositeLogger
import kotlin.reflect.KProperty

class TopicLogger(
    val context: String,
    loggerSubtopic: String,
    private val subTag: String = ""
) : LoggerProvider {

    constructor() : this("", "")

    constructor(loggerTopic: String) : this(loggerTopic, "")

    private fun createLogger(
        subtopic: String,
        subTag: String
    ): CompositeLogger {
        // Empty parts are skipped. Context "Net", sub-tag "io" and class Foo give "Net.io.Foo",
        // while an empty sub-tag gives "Net.Foo".
        val tag = StringBuilder()
        tag.append(context)
        if (subTag.isNotEmpty()) {
            tag.append(".$subTag")
        }
        if (subtopic.isNotEmpty()) {
            tag.append(".$subtopic")
        }

        val logger = try {
            LogcatLogger(tag = tag.toString())
        } catch (e: RuntimeException) {
            ConsoleLogger(tag = tag.toString())
        }

        return CompositeLogger(loggers = listOf(logger))
    }

    /**
     * The subTag argument is used here, not the constructor's subTag.
     */
    override fun <T> forClass(clazz: Class<T>, subTag: String): Logger =
        createLogger(subtopic = clazz.simpleName, subTag = subTag)

    /**
     * Uses no sub-tag, so the tag is the context plus the instance's simple class name.
     */
    override fun forInstance(instance: Any): Logger =
        forInstanceWithTag(instance, "")


    override fun forInstanceWithTag(instance: Any, subTag: String): Logger =
        forClass(instance.javaClass, subTag)

    /**
     * With a receiver, the tag ends in the receiver's class name and uses the constructor's
     * subTag. Without one, only the context and subTag are used.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Logger {
        return if (thisRef != null) {
            forClass(thisRef.javaClass, subTag = subTag)
        } else {
            // still return a CompositeLogger using the same context fallback
            createLogger(subtopic = "", subTag = subTag)
        }
    }
}
