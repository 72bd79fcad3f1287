package app.registration

/**
 * The registration store; its implementation is the class that Koin builds by name
 * (app.di2.ReflectiveInstanceFactory).
 */
interface RegistrationRepository
