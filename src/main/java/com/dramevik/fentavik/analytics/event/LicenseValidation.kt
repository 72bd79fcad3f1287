package com.dramevik.fentavik.analytics.event

import capture.CaptureMetrics

/**
 * Pairs a license id and expiration date with its validation status.
 */
data class LicenseValidation(
	val id: String,
	val expirationDate: String,
	val status: CaptureMetrics
)
