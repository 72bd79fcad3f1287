/*
 * Wraps the phone's antenna position and serves as the device part of NFCInformationDTO.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.tutorial

import com.dramevik.fentavik.nfc.reader.domain.entities.tutorial.PhoneAntennaPosition

data class Device(
    val antennaPosition: PhoneAntennaPosition
)
