/*
 * Single-method callback signalling that an operation finished, passing no result; usable as a
 * lambda.
 */
package app.credential

fun interface CompletionListener: CallbackBase {
    fun onComplete()
}
