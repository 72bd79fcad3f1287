/*
 * When run, registers the owner's app-status and device-removed callbacks with the owner's SDK
 * events listeners.
 */
package com.dortavan.eid.utils

class ForegroundStatusRefresh(private val owner: AccountStatusLifecycleListener) {
    suspend fun run() {
        owner.log
        registerSdkEventsListeners()
    }

    private suspend fun registerSdkEventsListeners() {
        owner.sdkEventsListeners.apply {
            register(owner.appStatusCallback)
            register(owner.deviceRemovedCallback)
        }
    }
}
