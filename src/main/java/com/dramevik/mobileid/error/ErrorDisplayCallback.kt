/*
 * Forwards each invocation of this no-argument function to the activity's handleBack.
 */
package com.dramevik.mobileid.error

class ErrorDisplayCallback(private val activity: ErrorDisplayActivity) : () -> Unit {
    override fun invoke() {
        activity.handleBack()
    }
}
