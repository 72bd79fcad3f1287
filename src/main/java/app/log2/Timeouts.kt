/*
 * Holds one timeout constant of 1000 milliseconds, which is one second.
 */
package app.log2

object Timeouts {
    const val timeout_millis = 1000L
}
