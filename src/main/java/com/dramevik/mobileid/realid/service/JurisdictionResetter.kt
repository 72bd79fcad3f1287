/*
 * Sets a jurisdiction status entry to DELETED through RealIdService.setStatus, with the marker
 * wrapped in MelsaTix.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.model.MelsaTix

class JurisdictionResetter(val service: RealIdService) {

    suspend fun resetJurisdiction() {
        service.setStatus("issuanceRepository.getAddressInfo().getJurisdiction()", MelsaTix("DELETED"))
    }
}
