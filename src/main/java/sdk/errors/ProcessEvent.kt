package sdk.errors

/** The process event under the name the SDK's enrollment receiver reads it by (one class: event.ProcessEvent). */
typealias ProcessEvent = event.ProcessEvent
