package com.dramevik.common.capturesdk.core.license

/**
 * Class to provide information about activation error
 *
 * @property type enum type of activation fault
 * @property message defined message describing problem being source of activation failure
 */
class LicenseActivationError internal constructor(val type: ActivationErrorType, val message: String) : LicenseActivationResult()
