package sdk.internal

import app.credential.CompletionListener

private suspend fun onDeviceRemoved(handler: InternalErrorHandler) {
    // Complete every registered completion listener
    handler.eventsRegistry.getLogger()
    val completionListeners = handler.eventsRegistry.listeners.filterIsInstance<CompletionListener>()
    for (checkpoint in completionListeners) {
        checkpoint.onComplete()
    }
    InternalErrorHandler.sync(handler)
}
