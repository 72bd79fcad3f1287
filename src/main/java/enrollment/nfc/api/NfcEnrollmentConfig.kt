package enrollment.nfc.api

import nfc.NfcService

/**
 * Configuration for NFC enrollment feature.
 */
interface NfcEnrollmentConfig {
    /**
     * NFC service configuration.
     */
    val config: NfcService
}
