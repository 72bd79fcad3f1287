package app.request2

/**
 * What a registration step submits; RegistrationFlow picks the request by the submission's kind.
 */
interface BundleSubmission
