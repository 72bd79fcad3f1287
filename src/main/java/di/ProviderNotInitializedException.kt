/*
 * Thrown by store lookups made before the shared Koin reference is assigned.
 */
package di

class ProviderNotInitializedException : RuntimeException("provider not inititalized")
