package sdk.internal

import app.credential.CompletionListener

internal suspend fun onDeviceRemoved(handler: SdkTaskRunner) {
    // Complete every registered completion listener
    handler.client.logger
    val completionListeners = handler.client.listeners.filterIsInstance<CompletionListener>()
    for (checkpoint in completionListeners) {
        checkpoint.onComplete()
    }
    handler.sync(handler)
}
