/*
 * Sealed result type extended by LicenseActivationSuccess and LicenseActivationError.
 */
package com.dramevik.common.capturesdk.core.license

sealed class LicenseActivationResult
