package policy

/** The app's mobile-ID SDK integration (app.registration.RegistrationUseCase, the one class) under the name this package's callers import. */
typealias PinPolicy = app.registration.RegistrationUseCase
