package com.dramevik.fentavik.nfc.reader.api.listeners

import com.dramevik.fentavik.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.fentavik.nfc.reader.api.result.NFCLocation

/**
 * Listener used to notify when a NFCLocation fetching action is complete
 */
interface NFCLocationListener {

    /**
     * on NFC location fetched
     */
    fun onNFCLocation(location: NFCLocation)

    /**
     * on NFC location fetch failure
     */
    fun onFailure(failure: LocationFetchFailure)
}
