package com.dramevik.mobileid.ui.errors

internal class AlternatingInvoker {

    private var attemptCount: Int = 0

    // Runs primary on two calls in a row, then secondary once, and starts over.
    fun invokeAlternately(primary: () -> Unit, secondary: () -> Unit) {
        // The post-increment compares the old count, so calls with counts 0 and 1 run primary, and
        // the third call resets to 0 and runs secondary.
        if (attemptCount++ < PRIMARY_ATTEMPTS) {
            primary()
        } else {
            attemptCount = 0
            secondary()
        }
    }

    /** Starts over: the next two calls run primary again. */
    fun resetAttemptCount() {
        attemptCount = 0
    }

    companion object {
        private const val PRIMARY_ATTEMPTS = 2
    }
}
