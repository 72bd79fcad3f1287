package com.dramevik.common.capturesdk.core.license

import android.content.Context

/**
 * Stand-in for the capture SDK's licence manager, which activates the SDK's licence against the
 * licence server (profile, API key, server URL). That server can't be had here, so activation is
 * always refused.
 */
class LicenseManager(
    private val profileId: String,
    private val apiKey: String,
    private val serverUrl: String,
) {
    fun activate(context: Context): LicenseActivationResult =
        LicenseActivationError(ActivationErrorType.UNKNOWN, "The licence server at $serverUrl can't be reached")
}
