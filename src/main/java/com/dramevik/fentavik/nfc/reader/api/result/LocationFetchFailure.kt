/*
 * Failed location-fetch outcome of NFCLocationResult, holding a message and TutorialFailure
 * category.
 */
package com.dramevik.fentavik.nfc.reader.api.result

data class LocationFetchFailure(val message: String, val type: TutorialFailure) : NFCLocationResult()
