package app.finger.settings

import app.biometric.config.AcceptedDocumentsContract

/**
 * Defaults used when a buildScanConfig block leaves a field unset; a null timeoutMillis is passed
 * on unchanged as maxTimeout.
 */
class ScanConfigBuilder {
        var enabled: Boolean = true
        var timeoutMillis: Long? = null
        var scanProgress: Int =
            AcceptedDocumentsContract.GenerationResult.finger_scanning_progress
    }
