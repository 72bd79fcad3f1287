package app.registration

/**
 * The registration store: the SDK facade that Koin builds by name (app.di2.ReflectiveInstanceFactory)
 * and registers as the SDK's credential repository.
 */
typealias RegistrationRepository = app.midsdk.CredentialRepository2
