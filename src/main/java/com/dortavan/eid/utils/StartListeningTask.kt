/*
 * When run, adds the account-status listener as an observer of the given lifecycle.
 */
package com.dortavan.eid.utils

import androidx.lifecycle.Lifecycle

class StartListeningTask(
    private val lifecycle: Lifecycle,
    private val listener: AccountStatusLifecycleListener) {

    fun run() {
        lifecycle.addObserver(listener)
    }
}
