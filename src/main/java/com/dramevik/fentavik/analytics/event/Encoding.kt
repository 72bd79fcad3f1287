package com.dramevik.fentavik.analytics.event

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality

/**
 * Template encoding event
 *
 * @property quality default 0
 */
data class Encoding(
    val quality: Int = 0,
    val modality: BiometricModality,
    val duration: Long,
    val datFiles: List<String>
)
