/*
 * Records one license check; the shared Result type is imported here under the alias
 * CaptureMetrics.
 */
package com.dramevik.fentavik.analytics.event

import com.dramevik.fentavik.analytics.Result as CaptureMetrics

data class LicenseValidation(
	val id: String,
	val expirationDate: String,
	val status: CaptureMetrics
)
