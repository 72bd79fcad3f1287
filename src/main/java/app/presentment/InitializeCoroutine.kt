/*
 * A suspending action that registers one controller with AppLog, EngagementLog and LogHolder each
 * time it runs.
 */
package app.presentment

import app.crypto.LogHolder

class InitializeCoroutine(val controller: PresentmentController2) : suspend () -> Unit {
    override suspend fun invoke() {
        AppLog.setController(controller)
        EngagementLog.setController(controller)
        LogHolder.setController(controller)
    }
}
