/*
 * Single-method callback reporting a failure as an AppStatus value; usable as a lambda.
 */
package app.credential

import activation.AppStatus

fun interface ErrorListener: CallbackBase {
    fun onError(error: AppStatus)
}
