package credentials

/**
 * Handed to DocumentViewModel beside its credential (EnrollmentFactory makes one per view model),
 * which keeps it as its StepContext and reads the credential's expiration through it: the
 * credential validity reader validity.StepContext under the names these callers use.
 */
typealias CredentialsHelper = validity.StepContext

typealias StepContext = validity.StepContext
