/*
 * Defines a logging contract with one method per level, where only error also takes a Throwable.
 */
package app.log3

interface Logger {

    fun verbose(tag: String, message: String)

    fun warn(tag: String, message: String)

    fun debug(tag: String, message: String)

    fun error(tag: String, message: String, throwable: Throwable)

    fun info(tag: String, message: String)
}
