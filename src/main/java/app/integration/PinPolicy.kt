package app.integration

/** The SDK integration the main screen asks about PIN rules: the registration use case. */
typealias PinPolicy = app.registration.RegistrationUseCase
