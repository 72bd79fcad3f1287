/*
 * Unchecked exception signalling that no enrollment configuration exists for the activation
 * token's business process.
 */
package enrollment

class EnrollmentConfigurationException(businessProcess: String) :
    RuntimeException(
        "There is no enrollment configuration for business process \"$businessProcess\" related with activation token."
    )
