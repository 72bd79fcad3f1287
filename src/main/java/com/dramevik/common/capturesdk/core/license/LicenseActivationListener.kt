package com.dramevik.common.capturesdk.core.license

/**
 * Interface to register for information about license activation progress
 */
interface LicenseActivationListener {

    fun onLicenseActivated()

    /**
     * Receives the error type and message describing why activation failed.
     */
    fun onLicenseActivationFailed(errorInfo: LicenseActivationError)

}
