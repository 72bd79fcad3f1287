/*
 * Logger whose three methods have empty bodies, so every message and throwable is dropped.
 */
package app.log2

object AndroidLogger : Logger {
    override fun d(tag: String, message: String) {
    }

    override fun i(tag: String, message: String) {
    }

    override fun e(tag: String, message: String, throwable: Throwable) {
    }
}
