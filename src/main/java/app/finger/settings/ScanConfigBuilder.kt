/*
 * Mutable scan options that buildScanConfig maps into ProgressBarSettings; the timeout starts
 * unset.
 */
package app.finger.settings

import app.biometric.config.R

class ScanConfigBuilder {
        var enabled: Boolean = true
        var timeoutMillis: Long? = null
        var scanProgress: Int =
            R.string.finger_scanning_progress
    }
