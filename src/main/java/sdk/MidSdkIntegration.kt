package sdk

/**
 * The app's mobile-ID SDK integration: one class, app.registration.RegistrationUseCase, which the
 * registration module registers (as PinPolicy) over the SDK's credential repository.
 */
typealias MidSdkIntegration = app.registration.RegistrationUseCase
