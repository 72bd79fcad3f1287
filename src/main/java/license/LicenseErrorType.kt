package license

/** Why a license activation failed: the SDK's ActivationErrorType, constant by constant (BioSdkLicense maps by name). */
enum class LicenseErrorType {
    UNKNOWN;

    /** The error's code, as a capture's error result carries it: its place in the list (no file gives other codes). */
    val value: Int get() = ordinal
}
