/*
 * Declares a suspending lookup that turns an MRZ string into an NFCLocationResult.
 */
package com.dramevik.fentavik.nfc.reader.domain.repository

import com.dramevik.fentavik.nfc.reader.api.result.NFCLocationResult

internal interface NFCInformation {

    suspend fun getNFCLocation(
        mrz: String
    ): NFCLocationResult
}
