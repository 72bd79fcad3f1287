package sdkintegration

/** The app's mobile-ID SDK integration (app.registration.RegistrationUseCase, the one class). */
typealias MidSdkIntegration = app.registration.RegistrationUseCase
