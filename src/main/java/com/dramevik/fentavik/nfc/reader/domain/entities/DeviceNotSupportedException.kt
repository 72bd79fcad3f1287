/*
 * A reading error with a constant message, no cause and no extra fields.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class DeviceNotSupportedException : DocumentReadingException("NFC is not supported on this device")
