package storage

/** The PIN store (app.pin2.PinStorage) under the name the PIN screens and backoff import. */
typealias PinStorage = app.pin2.PinStorage
