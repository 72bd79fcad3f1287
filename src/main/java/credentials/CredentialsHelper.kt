package credentials

/**
 * Handed to DocumentViewModel beside its credential (EnrollmentFactory makes one per view model);
 * the view model keeps it as its StepContext and reads nothing from it yet.
 */
class CredentialsHelper

typealias StepContext = CredentialsHelper
