package app.domain

/**
 * Domain representation of the credential expiration state.
 */
sealed interface LicenseStatus {

    /** Credential is active with [remainingDays] days left. */
    class Valid(val remainingDays: Int) : LicenseStatus

    /** Credential expires soon, in [remainingDays] days. */
    class ExpiringSoon(val remainingDays: Int) : LicenseStatus

    /** Credential has expired. */
    object Expired : LicenseStatus

    /** Expiration could not be determined. */
    object Unknown : LicenseStatus
}
