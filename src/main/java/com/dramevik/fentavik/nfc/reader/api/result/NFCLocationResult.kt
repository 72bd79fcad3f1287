/*
 * Sealed Serializable base for NFC location-fetch outcomes, so a when over its subclasses can be
 * exhaustive.
 */
package com.dramevik.fentavik.nfc.reader.api.result

import java.io.Serializable

sealed class NFCLocationResult : Serializable
