package com.dramevik.common.capturesdk.core.license

/**
 * Marker that SDK has been successfully activated
 */
object LicenseActivationSuccess : LicenseActivationResult()
