package app.pin

/**
 * The PIN screen's side of a PIN feature (PinFeature joins it with PinModule, the PIN component):
 * PinFragment and the PIN error handlers are handed the feature as an event. Its callers use no
 * member of it beyond PinModule's.
 */
interface AcceptedDocumentsContract
