/*
 * Bundles one authentication's score, threshold, Result status, duration, modality and list of
 * file names.
 */
package com.dramevik.fentavik.analytics.event

import com.dramevik.fentavik.analytics.Result

data class Authentication(
    val score: Long,
    val status: Result,
    val duration: Long,
    val threshold: Long,
    val modality: String,
    val datFiles: List<String>
)
