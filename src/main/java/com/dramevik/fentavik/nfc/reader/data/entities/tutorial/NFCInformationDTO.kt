/*
 * Combines the device and document antenna details with a list of animation URL strings.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.tutorial

data class NFCInformationDTO(
    val device: Device,
    val document: Document,
    val animationUrls: List<String>
)
