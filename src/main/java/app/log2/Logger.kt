/*
 * Logging contract of three tag-and-message methods, the third also taking a Throwable.
 */
package app.log2

interface Logger {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable)
}
