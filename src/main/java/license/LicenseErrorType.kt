package license

/** Why a license activation failed: the SDK's ActivationErrorType, constant by constant (BioSdkLicense maps by name). */
enum class LicenseErrorType {
    UNKNOWN
}
